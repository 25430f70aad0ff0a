// Stand-in for OkGo's upload body: a request body that carries its progress callback.
package com.lzy.okgo.request.base;

import net.BaseResponseCallback;

import okhttp3.RequestBody;

public abstract class ProgressRequestBody extends RequestBody {
    public BaseResponseCallback b;
}
