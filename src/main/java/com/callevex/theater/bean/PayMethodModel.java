/*
 * Describes a payment method with an icon, a display name, an int kind and a balance kept as text.
 * Through kindList an instance can hold further methods of the same type, so one object may group
 * several options.
 */
package com.callevex.theater.bean;

import java.util.List;

public class PayMethodModel {
    private String balance;
    private String icon;
    private int kind;
    /**
     * The setter stores the caller's list reference as is, so later changes to that list show
     * through getKindList.
     */
    private List<PayMethodModel> kindList;
    private String kindName;

    public String getBalance() {
        return balance;
    }

    public String getIcon() {
        return icon;
    }

    public int getKind() {
        return kind;
    }

    public List<PayMethodModel> getKindList() {
        return kindList;
    }

    public String getKindName() {
        return kindName;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setKind(int kind) {
        this.kind = kind;
    }

    public void setKindList(List<PayMethodModel> kindList) {
        this.kindList = kindList;
    }

    public void setKindName(String kindName) {
        this.kindName = kindName;
    }
}
