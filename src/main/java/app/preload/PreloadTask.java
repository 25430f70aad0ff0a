/*
 * Runs on a worker thread and fetches one video URL through the shared HTTP client, so that a
 * later play can start from the cache proxy's file. The caller fills url, position and cacheServer
 * before starting it, and may set canceled from another thread. Both flags are cleared when run
 * returns.
 */
package app.preload;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import http.HttpClient;
import okhttp3.Request;
import okhttp3.Response;
import request.RequestHelper;
import server.CacheProxyServer;

/**
 * Downloads the start of one video into the cache folder: into "<key>.download" until it is
 * complete (then renamed to "<key>"), canceled, or 2 MiB long (enough for isCached).
 */
public final class PreloadTask implements Runnable {
    public static final long PRELOAD_BYTES = 2097152L;

    public String url;
    public int position;
    public CacheProxyServer cacheServer;
    public volatile boolean executing;
    public volatile boolean canceled;

    @Override
    public void run() {
        File done = cacheServer.getCacheFile(url);
        // The partial file sits beside the finished one under the same hashed key. Only a download
        // that reached the end of its stream is renamed to the cache file name.
        File part = new File(done.getParentFile(), RequestHelper.hashKey(url) + ".download");
        try {
            if (!canceled) {
                boolean complete = false;
                try (Response response = HttpClient.CLIENT.newCall(new Request.Builder().url(url).build()).execute()) {
                    if (!response.isSuccessful()) throw new java.io.IOException("HTTP " + response.code());
                    InputStream in = response.body().byteStream();
                    try (OutputStream out = new FileOutputStream(part)) {
                        byte[] buffer = new byte[8192];
                        long total = 0;
                        int n;
                        // The loop stops on cancel, at the cap or at end of stream. The cap is
                        // checked before each read, so the file can pass 2097152 bytes by less
                        // than one 8192-byte buffer.
                        while (!canceled && total < PRELOAD_BYTES && (n = in.read(buffer)) != -1) {
                            out.write(buffer, 0, n);
                            total += n;
                        }
                        // True only when the stream ended first and nobody canceled. A 5000-byte
                        // video ends with total 5000 and is renamed; a long one stops at total of
                        // at least 2097152 and keeps its .download name.
                        complete = !canceled && total < PRELOAD_BYTES;
                    }
                }
                if (complete) part.renameTo(done);
            }
        } catch (Exception e) {
            // Any network or file error, a non-2xx status included, removes the partial file.
            part.delete();
        } finally {
            executing = canceled = false;
        }
    }
}
