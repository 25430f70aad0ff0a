/*
 * Builds an OkHttp GET request: the builder from m gets the GET method, the stored url and tag b,
 * and no body.
 */
package app.request;

import com.lzy.okgo.request.base.ProgressRequestBody;

import okhttp3.Request;
import com.lzy.okgo.request.base.NoBodyRequest;

public final class GetRequest extends NoBodyRequest {
    @Override // NoBodyRequest
    public final Request c(ProgressRequestBody requestBody) {
        return m(requestBody).get().url(this.url).tag(this.b).build();
    }

    public GetRequest(String url) {
        super(url);
    }
}
