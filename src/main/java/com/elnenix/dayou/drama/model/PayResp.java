package com.elnenix.dayou.drama.model;

/**
 * A new order: its number and the string handed to the pay SDK (or the sign link).
 */
public class PayResp {
    private String order_no;
    private String payStr;

    public String getOrder_no() {
        return order_no;
    }

    public String getPayStr() {
        return payStr;
    }
}
