package http;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.elnenix.dayou.drama.model.CommonResp;

import java.io.IOException;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import callback.ResponseCallback;
import json.JsonUtils;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends the app's requests through one shared OkHttpClient and hands each reply to its callback
 * on the main thread: code 200 to onSuccess, any other code, a failed request or an unreadable
 * body to onError. A null callback drops the reply. When the JVM property api.base is set (such
 * as http://127.0.0.1:8080), it replaces the scheme, host and port of every URL.
 */
public final class HttpClient {
    public static final OkHttpClient CLIENT = new OkHttpClient();

    /**
     * The owner's name; each request of this client carries it as its tag.
     */
    public String tag;

    public final Set<Call> calls = new HashSet<>();

    public boolean released;

    public final Handler main = new Handler(Looper.getMainLooper());

    public HttpClient(Context context, int kind) {
    }

    /**
     * params go URL-encoded into the query.
     */
    public final void get(String url, Map params, ResponseCallback cb) {
        HttpUrl.Builder builder = resolve(url).newBuilder();
        for (Object key : params.keySet()) {
            builder.addQueryParameter(String.valueOf(key), String.valueOf(params.get(key)));
        }
        send(new Request.Builder().url(builder.build()), cb);
    }

    /**
     * params go as a form body.
     */
    public final void post(String url, Map params, ResponseCallback cb) {
        FormBody.Builder form = new FormBody.Builder();
        for (Object key : params.keySet()) {
            form.add(String.valueOf(key), String.valueOf(params.get(key)));
        }
        send(new Request.Builder().url(resolve(url)).post(form.build()), cb);
    }

    /**
     * Cancels this client's calls; no callback runs after this.
     */
    public final void release() {
        released = true;
        synchronized (calls) {
            for (Call call : calls) {
                call.cancel();
            }
            calls.clear();
        }
    }

    public static HttpUrl resolve(String url) {
        HttpUrl httpUrl = HttpUrl.get(url);
        String base = System.getProperty("api.base");
        if (base == null || base.isEmpty()) {
            return httpUrl;
        }
        HttpUrl baseUrl = HttpUrl.get(base);
        return httpUrl.newBuilder().scheme(baseUrl.scheme()).host(baseUrl.host()).port(baseUrl.port()).build();
    }

    private void send(Request.Builder request, ResponseCallback cb) {
        Call call = CLIENT.newCall(request.tag(tag).build());
        synchronized (calls) {
            calls.add(call);
        }
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(call, cb, null, String.valueOf(e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (Response r = response) {
                    if (!r.isSuccessful()) {
                        deliver(call, cb, null, "HTTP " + r.code());
                        return;
                    }
                    CommonResp resp = JsonUtils.fromJson(CommonResp.class, r.body().string());
                    if (resp == null) {
                        deliver(call, cb, null, "invalid response");
                    } else if (resp.getCode() == 200) {
                        deliver(call, cb, resp, null);
                    } else {
                        deliver(call, cb, null, resp.getMessage());
                    }
                } catch (IOException e) {
                    onFailure(call, e);
                }
            }
        });
    }

    private void deliver(Call call, ResponseCallback cb, CommonResp resp, String error) {
        synchronized (calls) {
            calls.remove(call);
        }
        main.post(() -> {
            if (released || cb == null) {
                return;
            }
            if (resp != null) {
                cb.onSuccess(resp);
            } else {
                cb.onError(error);
            }
        });
    }
}
