/*
 * Turns a close button into dismissing or finishing the screen object it was made with, chosen by
 * code.
 */
package listener;

import android.view.View;

import com.elnenix.dayou.drama.dialog.TrialTipsDialog;
import com.elnenix.dayou.drama.dialog.WechatServiceDialog;
import com.elnenix.dayou.drama.ui.setting.CommonWebActivity;

/**
 * Close buttons: 3 the trial tips dialog, 4 the WeChat service dialog, 6 the agreement page.
 */
public final class CloseClickListener implements View.OnClickListener {
    public final int code;
    public final Object target;

    public CloseClickListener(int code, Object target) {
        this.code = code;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (code) {
            case 3:
                ((TrialTipsDialog) target).dismiss();
                return;
            case 4:
                ((WechatServiceDialog) target).dismiss();
                return;
            // Any code other than 3 or 4 lands here, so target must then be a CommonWebActivity or
            // the cast throws.
            default:
                ((CommonWebActivity) target).finish();
        }
    }
}
