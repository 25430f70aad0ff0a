// Stand-in for OkGo's request: its retry count, call, cache key and response converters.
package com.lzy.okgo.request.base;

import okhttp3.Call;
import okhttp3.Response;

public abstract class Request {
    public interface Converter {
        Object k(Response response) throws Throwable;
    }

    public Converter d;
    public Converter e;
    public int retryCount;

    public int h() {
        return retryCount;
    }

    public abstract Call g();

    public abstract String e();
}
