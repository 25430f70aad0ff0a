// Stand-in for the Alipay SDK's H5 result step: the page has its result, so its activity closes.
package action;

import com.alipay.sdk.m.x.c_2;

public class ResultRunnable implements Runnable {
    private final c_2 page;

    public ResultRunnable(int code, c_2 page) {
        this.page = page;
    }

    @Override
    public void run() {
        page.a.finish();
    }
}
