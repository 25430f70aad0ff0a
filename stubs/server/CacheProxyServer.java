// Stand-in for AndroidVideoCache's proxy server: no socket; a video downloaded into the cache folder is played from its file.
package server;

import android.net.Uri;

import java.io.File;

import cache.CacheConfig;
import request.RequestHelper;

public class CacheProxyServer {
    public final CacheConfig config;

    public CacheProxyServer(CacheConfig config) {
        this.config = config;
        config.cacheRoot.mkdirs();
    }

    /** Where the complete download of url lives; the partial one adds ".download". */
    public File getCacheFile(String url) {
        return new File(config.cacheRoot, RequestHelper.hashKey(url));
    }

    /** The complete cache file's file:// URI, or url itself while it is not complete. */
    public String getProxyUrl(String url) {
        File file = getCacheFile(url);
        return file.exists() ? Uri.fromFile(file).toString() : url;
    }
}
