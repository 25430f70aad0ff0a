// Stand-in for OkGo's response callback: turns a response into its result (the body text here).
package http;

import java.io.IOException;

import okhttp3.Response;

public abstract class BaseResponseCallback {
    public Object parseResponse(Response response) throws IOException {
        return response.body() == null ? null : response.body().string();
    }
}
