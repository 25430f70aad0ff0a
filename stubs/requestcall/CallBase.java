// Stand-in for OkGo's call: cache mode, cached entry, request, and the last result it was told.
package requestcall;

import cached.CacheEntry;
import com.lzy.okgo.request.base.Request;
import result.HttpResult;

public class CallBase {
    public int cacheMode;
    public CacheEntry cache;
    public Request request;
    public HttpResult result;

    public void notifyError(HttpResult result) {
        this.result = result;
    }

    public void notifySuccess(HttpResult result) {
        this.result = result;
    }
}
