// Stand-in for the Alipay SDK's RPC client: no service is reachable, so none is made.
package com.alipay.android.phone.mrpc.core;

import android.content.Context;

public class RpcClient {
    public RpcClient(Context context) {
    }

    public <T> T a(Class<T> service, aa config) {
        return null;
    }
}
