// Stand-in for OkGo's request with a body: url, tag and the okhttp request it builds.
package com.lzy.okgo.request.base;

import okhttp3.Request;

public abstract class a_2 {
    public final String url;
    public Object b;

    public a_2(String url) {
        this.url = url;
    }

    /** A builder for the request; the stand-in adds no headers. */
    public Request.Builder m(d_2 body) {
        return new Request.Builder();
    }

    public abstract Request c(d_2 body);
}
