// Stand-in for OkGo's response: a body or an error, with its call and response.
package result;

import okhttp3.Call;
import okhttp3.Response;

public final class HttpResult {
    public final boolean fromCache;
    public final Object body;
    public final Throwable error;
    public final Call call;
    public final Response response;

    private HttpResult(boolean fromCache, Object body, Throwable error, Call call, Response response) {
        this.fromCache = fromCache;
        this.body = body;
        this.error = error;
        this.call = call;
        this.response = response;
    }

    public static HttpResult ofError(boolean fromCache, Object tag, String message, Throwable error) {
        return new HttpResult(fromCache, null, error, null, null);
    }

    public static HttpResult of(boolean fromCache, Object body, Object tag, String message) {
        return new HttpResult(fromCache, body, null, null, null);
    }

    public static HttpResult error(boolean fromCache, Call call, Response response, Throwable error) {
        return new HttpResult(fromCache, null, error, call, response);
    }

    public static HttpResult success(boolean fromCache, Object body, Call call, Response response) {
        return new HttpResult(fromCache, body, null, call, response);
    }
}
