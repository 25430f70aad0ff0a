/*
 * Fetches one URL with the shared HttpClient.CLIENT and streams the body into dir + fileName.
 * OkHttp runs the request and its callbacks off the main thread, and every result is posted back
 * to the main looper. onDownloaded comes only after the copy finished and all streams closed; a
 * network error, a non-success status or a write error deletes the file and calls onFailed.
 */
package fetch;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import download.DownloadCallback;
import http.HttpClient;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads one URL off the main thread into the callback's file and reports on the main thread.
 */
public final class DownloadRequest {
    public final String url;

    public DownloadRequest(String url) {
        this.url = url;
    }

    public final void start(DownloadCallback callback) {
        // OkHttp callbacks run on a background thread, so results go through this handler to the
        // main thread.
        Handler main = new Handler(Looper.getMainLooper());
        HttpClient.CLIENT.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // String.valueOf turns a null exception message into "null" rather than passing
                // null on.
                main.post(() -> callback.onFailed(String.valueOf(e.getMessage())));
            }

            @Override
            public void onResponse(Call call, Response response) {
                // dir and fileName are joined directly, so dir needs its trailing separator; for
                // example "/data/dl/" and "app.apk" give "/data/dl/app.apk".
                File file = new File(callback.dir + callback.fileName);
                // The file is opened before the status check, so a failed status also creates it;
                // try-with-resources closes response, stream and file on every path.
                try (Response r = response; InputStream in = r.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                    if (!r.isSuccessful()) {
                        throw new IOException("HTTP " + r.code());
                    }
                    byte[] buffer = new byte[8192];
                    // Copies 8 KB at a time until read returns -1 at the end of the body.
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, n);
                    }
                } catch (IOException e) {
                    // Removes the partial or empty file, so a failed download leaves no file
                    // behind.
                    file.delete();
                    main.post(() -> callback.onFailed(String.valueOf(e.getMessage())));
                    return;
                }
                // Posted outside the try block, so the file is complete and closed before
                // onDownloaded runs.
                main.post(() -> callback.onDownloaded(file));
            }
        });
    }
}
