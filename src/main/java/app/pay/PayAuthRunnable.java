/*
 * Runs a blocking Alipay SDK payment or authorization call off the main thread and posts the
 * resulting map to the PayManager's handler. It sets what to 1 for payment and 2 for
 * authorization, so PayResultHandler can tell them apart.
 */
package app.pay;

import android.os.Message;

import com.alipay.sdk.app.AuthTask;
import com.alipay.sdk.app.PayTask;

import java.util.Map;

// Type 0 runs an Alipay payment, any other type an Alipay authorization; the result goes to the handler.
public final class PayAuthRunnable implements Runnable {
    public final int type;
    public final PayManager payManager;
    public final String payInfo;

    public PayAuthRunnable(PayManager payManager, String payInfo, int type) {
        this.type = type;
        this.payManager = payManager;
        this.payInfo = payInfo;
    }

    @Override
    public final void run() {
        Map<String, String> map;
        PayManager payManager = this.payManager;
        switch (type) {
            case 0:
                // payV2 and authV2 block until the SDK flow finishes, which is why PayCallback
                // runs this on its own Thread.
                map = new PayTask(payManager.activity).payV2(payInfo, true);
                Message message = new Message();
                message.what = 1;
                message.obj = map;
                payManager.handler.sendMessage(message);
                return;
            default:
                map = new AuthTask(payManager.activity).authV2(payInfo, true);
                Message message2 = new Message();
                message2.what = 2;
                message2.obj = map;
                payManager.handler.sendMessage(message2);
                return;
        }
    }
}
