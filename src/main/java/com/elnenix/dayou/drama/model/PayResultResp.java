/*
 * Holds the two identifiers a payment result carries, an order number and an agreement number, as
 * plain strings with simple accessors.
 */
package com.elnenix.dayou.drama.model;

public class PayResultResp {
    private String order_no;
    private String agreement_no;

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public String getAgreement_no() {
        return agreement_no;
    }

    public void setAgreement_no(String agreement_no) {
        this.agreement_no = agreement_no;
    }
}
