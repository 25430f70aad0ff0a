// Stand-in for the Alipay SDK's RPC settings: keeps the gateway it is given.
package com.alipay.android.phone.mrpc.core;

public class aa {
    public String gateway;

    public void a(String gateway) {
        this.gateway = gateway;
    }
}
