package app.request;

import com.lzy.okgo.request.base.d_2;

import okhttp3.Request;

public final class PostRequest extends com.lzy.okgo.request.base.a_2 {
    @Override // com.lzy.okgo.request.base.a_2
    public final Request c(d_2 requestBody) {
        // Sends the given body as POST; the URL and tag come from this request.
        return m(requestBody).post(requestBody).url(this.url).tag(this.b).build();
    }

    public PostRequest(String url) {
        super(url);
    }
}
