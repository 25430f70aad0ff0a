// Stand-in for AndroidVideoCache's and Glide's shared state: the cache server, the preload manager, and the registry factory.
package util;

import java.util.ArrayList;
import java.util.List;

import app.preload.PreloadManager;
import server.CacheProxyServer;

public final class AppStateUtil {
    public static CacheProxyServer proxyServer;
    public static PreloadManager preloadManager;

    /** The registry is the list of modules given. */
    public static Object createRegistry(com.bumptech.glide.Glide glide, List modules) {
        return new ArrayList<>(modules);
    }
}
