// Stand-in for the Alipay SDK's H5 loading timeout: message 1 closes the holder's dialog.
package task;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.web.LoadingDialogHolder;

public class LoadingDialogHandler extends Handler {
    private final LoadingDialogHolder holder;

    public LoadingDialogHandler(LoadingDialogHolder holder, Looper looper, int code) {
        super(looper);
        this.holder = holder;
    }

    @Override
    public void handleMessage(Message message) {
        if (message.what == 1 && holder.dialog != null && holder.dialog.isShowing()) {
            holder.dialog.dismiss();
        }
    }
}
