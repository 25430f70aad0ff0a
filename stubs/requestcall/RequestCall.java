// Stand-in for OkGo's running call: retries, the okhttp call, main-thread delivery and caching.
package requestcall;

import android.os.Handler;
import android.os.Looper;

import cached.CacheEntry;
import okhttp3.Call;
import okhttp3.Headers;

public class RequestCall extends CallBase {
    public int retryCount;
    public Call call;

    public static void post(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }

    public static void saveCache(RequestCall requestCall, Headers headers, Object data) {
        requestCall.cache = new CacheEntry(data);
    }
}
