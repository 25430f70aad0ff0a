// Stand-in for OkGo's request with a body: url, tag and the okhttp request it builds.
package com.lzy.okgo.request.base;

import okhttp3.Request;

public abstract class BodyRequest {
    public final String url;
    public Object b;

    public BodyRequest(String url) {
        this.url = url;
    }

    /** A builder for the request; the stand-in adds no headers. */
    public Request.Builder m(ProgressRequestBody body) {
        return new Request.Builder();
    }

    public abstract Request c(ProgressRequestBody body);
}
