// Stand-in for OkGo's upload body: a request body that carries its progress callback.
package com.lzy.okgo.request.base;

import net.BaseResponseCallback;

import okhttp3.RequestBody;

public abstract class d_2 extends RequestBody {
    public BaseResponseCallback b;
}
