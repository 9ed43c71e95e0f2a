/*
 * Holds one balance entry of a user (name, quantity and tip URL) as a mutable bean.
 * UserModel.getBalanceList loads a list of these through the asset DAO, passing the owning user's
 * userId.
 */
package com.callevex.theater.dao;

public class UserAssetsModel {

    /**
     * A primitive long, so the no-argument constructor leaves it 0.
     */
    private long userId;
    private int accountType;
    private String name;
    /**
     * Kept as a String, so the value is stored exactly as given and any arithmetic needs parsing
     * by the caller.
     */
    private String quantity;
    private String tipUrl;

    public UserAssetsModel(long userId, int accountType, String name, String quantity, String tipUrl) {
        this.userId = userId;
        this.accountType = accountType;
        this.name = name;
        this.quantity = quantity;
        this.tipUrl = tipUrl;
    }

    public int getAccountType() {
        return this.accountType;
    }

    public String getName() {
        return this.name;
    }

    public String getQuantity() {
        return this.quantity;
    }

    public String getTipUrl() {
        return this.tipUrl;
    }

    public long getUserId() {
        return this.userId;
    }

    public void setAccountType(int accountType) {
        this.accountType = accountType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setTipUrl(String tipUrl) {
        this.tipUrl = tipUrl;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public UserAssetsModel() {

    }
}
