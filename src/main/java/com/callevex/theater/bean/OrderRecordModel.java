/*
 * Holds one order record, read-only. Amount, time and quantity stay strings so they are shown
 * exactly as sent; kind and vipType are ints for comparison. A missing kind reads as 0, which the
 * class rule treats as a VIP purchase.
 */
package com.callevex.theater.bean;

/**
 * One paid order in the recharge records: kind 1 is a coin recharge (quantity is the number of coins), any other kind
 * a VIP purchase (vipType picks its label). Amount and time are shown as the server sends them.
 */
public class OrderRecordModel {
    private String amount;
    private String createTime;
    private int kind;
    private String quantity;
    private int vipType;

    public String getAmount() {
        return amount;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getKind() {
        return kind;
    }

    public String getQuantity() {
        return quantity;
    }

    public int getVipType() {
        return vipType;
    }
}
