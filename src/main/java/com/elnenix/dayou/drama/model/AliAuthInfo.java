package com.elnenix.dayou.drama.model;

/**
 * The auth string for the Alipay sign-in SDK.
 */
public class AliAuthInfo {
    private String data;

    public String getData() {
        return data;
    }
}
