/*
 * Mutable data holder for one account balance entry: an integer account type, a display name, a
 * quantity kept as text and a tip URL, each read and written through plain getter and setter pairs
 * with no checks.
 */
package com.callevex.theater.bean;

public class AccountBalanceModel {
    private int accountType;
    private String name;
    /**
     * quantity is a String, so callers must parse it before doing any arithmetic with it.
     */
    private String quantity;
    private String tipUrl;

    public int getAccountType() {
        return accountType;
    }

    public String getName() {
        return name;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getTipUrl() {
        return tipUrl;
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
}
