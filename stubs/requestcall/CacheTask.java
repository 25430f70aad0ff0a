// Stand-in for OkGo's delivery of a cache result: code 2 an error, else a success.
package requestcall;

import result.HttpResult;

public class CacheTask implements Runnable {
    private final CallBase call;
    private final HttpResult result;
    private final int code;

    public CacheTask(CallBase call, HttpResult result, int code) {
        this.call = call;
        this.result = result;
        this.code = code;
    }

    @Override
    public void run() {
        if (code == 2) {
            call.notifyError(result);
        } else {
            call.notifySuccess(result);
        }
    }
}
