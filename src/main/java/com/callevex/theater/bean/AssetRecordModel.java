/*
 * Mutable record of one asset change: account type, amount, creation time, numeric id, serial
 * number, and integer style and type codes with a style name, each reached only through its own
 * getter and setter.
 */
package com.callevex.theater.bean;

public class AssetRecordModel {
    private int accountType;    //帐户类型
    /**
     * amount and createTime are kept as text; nothing in this class parses them or checks their
     * format.
     */
    private String amount;      //变化数量
    private String createTime;  //记录时间
    /**
     * id is a primitive long, so a record whose id was never set reads as 0.
     */
    private long id;    //记录序号
    private String serialNumber;
    /**
     * style and type are bare int codes; this class defines no meaning or range for them and
     * accepts any value.
     */
    private int style;      //记录类型
    private String styleName;   //记录名称
    private int type;   //变化类型

    public int getAccountType() {
        return accountType;
    }

    public String getAmount() {
        return amount;
    }

    public String getCreateTime() {
        return createTime;
    }

    public long getId() {
        return id;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public int getStyle() {
        return style;
    }

    public String getStyleName() {
        return styleName;
    }

    public int getType() {
        return type;
    }

    public void setAccountType(int accountType) {
        this.accountType = accountType;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public void setStyle(int style) {
        this.style = style;
    }

    public void setStyleName(String styleName) {
        this.styleName = styleName;
    }

    public void setType(int type) {
        this.type = type;
    }
}
