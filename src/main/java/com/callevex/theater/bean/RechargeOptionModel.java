/*
 * Describes a recharge or membership offer: several price strings, a name, a label, a description,
 * links and a numeric config id. Two separate lists, beanList and vipList, nest further offers of
 * this same class, so one instance can carry both groups of options at once. Nothing here does
 * arithmetic on prices or keeps the two lists apart by content.
 */
package com.callevex.theater.bean;

import java.util.List;

public class RechargeOptionModel {
    /**
     * actualAmount, originalPrice and price are all text; no relation between them, such as a
     * discount, is computed or checked here.
     */
    private String actualAmount;
    /**
     * Same element type as vipList; which list an offer lands in is decided entirely by the code
     * that calls the setters.
     */
    private List<RechargeOptionModel> beanList;
    /**
     * A long that defaults to 0 until set.
     */
    private long configId;
    private String description;
    private String labelName;
    private String name;
    private String originalPrice;
    private String price;
    private String privacyUrl;
    private List<RechargeOptionModel> vipList;
    private String vipUrl;

    public String getActualAmount() {
        return actualAmount;
    }

    public List<RechargeOptionModel> getBeanList() {
        return beanList;
    }

    public long getConfigId() {
        return configId;
    }

    public String getDescription() {
        return description;
    }

    public String getLabelName() {
        return labelName;
    }

    public String getName() {
        return name;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public String getPrice() {
        return price;
    }

    public String getPrivacyUrl() {
        return privacyUrl;
    }

    public List<RechargeOptionModel> getVipList() {
        return vipList;
    }

    public String getVipUrl() {
        return vipUrl;
    }

    public void setActualAmount(String actualAmount) {
        this.actualAmount = actualAmount;
    }

    public void setBeanList(List<RechargeOptionModel> beanList) {
        this.beanList = beanList;
    }

    public void setConfigId(long configId) {
        this.configId = configId;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPrivacyUrl(String privacyUrl) {
        this.privacyUrl = privacyUrl;
    }

    public void setVipList(List<RechargeOptionModel> vipList) {
        this.vipList = vipList;
    }

    public void setVipUrl(String vipUrl) {
        this.vipUrl = vipUrl;
    }
}
