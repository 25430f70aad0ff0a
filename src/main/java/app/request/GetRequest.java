package app.request;

import com.lzy.okgo.request.base.d_2;

import okhttp3.Request;

public final class GetRequest extends com.lzy.okgo.request.base.b_2 {
    @Override // com.lzy.okgo.request.base.b_2
    public final Request c(d_2 requestBody) {
        // Always uses GET; the URL and tag come from this request.
        return m(requestBody).get().url(this.url).tag(this.b).build();
    }

    public GetRequest(String url) {
        super(url);
    }
}
