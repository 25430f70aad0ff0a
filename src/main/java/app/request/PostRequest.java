/*
 * Builds an OkHttp POST request: the builder from m gets the given body as its POST payload, the
 * stored url and tag b.
 */
package app.request;

import com.lzy.okgo.request.base.ProgressRequestBody;

import okhttp3.Request;
import com.lzy.okgo.request.base.BodyRequest;

public final class PostRequest extends BodyRequest {
    @Override // BodyRequest
    public final Request c(ProgressRequestBody requestBody) {
        return m(requestBody).post(requestBody).url(this.url).tag(this.b).build();
    }

    public PostRequest(String url) {
        super(url);
    }
}
