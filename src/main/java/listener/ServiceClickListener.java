/*
 * Carries out the customer service screen's taps, with one listener per view and the code fixed at
 * construction choosing the action. The phone, WeChat and email values are read from the
 * activity's binding at tap time, so whatever text the screen shows is what gets dialled or
 * copied.
 */
package listener;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.lelemao.duoxl.R;
import com.elnenix.dayou.drama.ui.setting.CustomServiceActivity;

import toast.ToastUtils;

/**
 * Taps on the customer service screen: 0 back, 1 dial the phone, 2 copy WeChat, 3 copy email.
 */
public final class ServiceClickListener implements View.OnClickListener {
    public final CustomServiceActivity activity;
    public final int code;

    public ServiceClickListener(CustomServiceActivity activity, int code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public final void onClick(View view) {
        switch (code) {
            case 0:
                activity.onBackPressed();
                return;
            case 1:
                // ACTION_DIAL opens the dialer with the number filled in and leaves placing the
                // call to the user.
                activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + activity.binding.tvPhone.getText())));
                return;
            default:
                // Any code other than 0 and 1 ends here: 2 copies the WeChat text, and every other
                // value, 3 included, copies the email text.
                TextView source = code == 2 ? activity.binding.tvWechat : activity.binding.tvEmail;
                ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setPrimaryClip(ClipData.newPlainText("text", source.getText()));
                ToastUtils.show(R.string.copied);
        }
    }
}
