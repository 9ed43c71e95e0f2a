/*
 * Holds the result of creating a payment order: an order number, a link, and two int codes. None
 * of the int codes have values defined here, so balancePay and state read as 0 when unset.
 */
package com.callevex.theater.bean;

public class OrderUrlModel {
    private int balancePay;
    private String payOrderNo;
    private int state;
    private String url;

    public int getBalancePay() {
        return balancePay;
    }

    public String getPayOrderNo() {
        return payOrderNo;
    }

    public int getState() {
        return state;
    }

    public String getUrl() {
        return url;
    }

    public void setBalancePay(int balancePay) {
        this.balancePay = balancePay;
    }

    public void setPayOrderNo(String payOrderNo) {
        this.payOrderNo = payOrderNo;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
