package task;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.lelemao.duoxl.R;
import com.elnenix.dayou.drama.ui.user.BindPhoneActivity;

/**
 * Code 2: the phone binding screen's resend countdown. Message 1 ticks once a second; the code
 * button shows the seconds left and stays disabled until they run out.
 */
public final class TaskHandler extends Handler {
    public final Object owner;
    public final int code;

    public TaskHandler(Object owner, Looper looper, int code) {
        super(looper);
        this.owner = owner;
        this.code = code;
    }

    @Override
    public final void handleMessage(Message msg) {
        if (msg.what != 1) {
            return;
        }
        BindPhoneActivity activity = (BindPhoneActivity) owner;
        if (activity.countdownSeconds > 0) {
            activity.binding.btnGetCode.setEnabled(false);
            activity.binding.btnGetCode.setText(activity.countdownSeconds + "s");
            activity.countdownSeconds--;
            sendEmptyMessageDelayed(1, 1000);
        } else {
            activity.binding.btnGetCode.setEnabled(true);
            activity.binding.btnGetCode.setText(R.string.get_code);
            activity.countdownSeconds = 60;
        }
    }
}
