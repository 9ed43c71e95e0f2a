/*
 * Holds one redeem code with its creation and expiry times as text, a day count, and int status
 * and type codes plus a type name. Fields are written through setters with no checks, so nothing
 * makes expirationTime follow createTime or keeps typeName in step with type.
 */
package com.callevex.theater.bean;

public class RedeemCodeModel {
    private String createTime;
    /**
     * An int day count that defaults to 0; no range is enforced.
     */
    private int days;
    private String expirationTime;
    private String redeemCode;
    /**
     * Neither status nor type has values defined here; their meaning lives in the code that reads
     * them.
     */
    private int status;
    private int type;
    private String typeName;

    public String getCreateTime() {
        return this.createTime;
    }

    public int getDays() {
        return this.days;
    }

    public String getExpirationTime() {
        return this.expirationTime;
    }

    public String getRedeemCode() {
        return this.redeemCode;
    }

    public int getStatus() {
        return this.status;
    }

    public int getType() {
        return this.type;
    }

    public String getTypeName() {
        return this.typeName;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDays(int days) {
        this.days = days;
    }

    public void setExpirationTime(String expirationTime) {
        this.expirationTime = expirationTime;
    }

    public void setRedeemCode(String redeemCode) {
        this.redeemCode = redeemCode;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
