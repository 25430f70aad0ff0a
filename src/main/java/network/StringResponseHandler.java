package network;

import converter.RequestHelper;

import http.BaseResponseCallback;

import java.io.IOException;

import okhttp3.Response;
import okhttp3.ResponseBody;

public abstract class StringResponseHandler extends BaseResponseCallback {
    public final RequestHelper helper = new RequestHelper();

    // Reads the body as a string (null when there is no body) and closes the response.
    @Override
    public final Object parseResponse(Response response) throws IOException {
        ResponseBody body = response.body();
        String string = body == null ? null : body.string();
        // The body has to be read into a string before the response is closed, because closing
        // releases the body and it can no longer be read.
        response.close();
        return string;
    }
}
