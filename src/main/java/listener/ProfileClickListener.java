/*
 * Dispatches taps on the profile tab by code, and each case runs one action and returns. The
 * actions are showing the service dialog, copying the user ID, calling the fragment's login,
 * sending a tracked event, or opening one of three activities.
 */
package listener;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import com.lelemao.duoxl.R;
import com.elnenix.dayou.drama.dialog.WechatServiceDialog;
import com.elnenix.dayou.drama.ui.drama.WatchHistoryActivity;
import com.elnenix.dayou.drama.ui.main.ProfileFragment;
import com.elnenix.dayou.drama.ui.setting.CustomServiceActivity;
import com.elnenix.dayou.drama.ui.setting.SettingActivity;

import toast.ToastUtils;
import util.EventTracker;

/**
 * Taps on the profile tab: 0 bind WeChat, 1 copy the user ID, 2 log in, 3 membership, 4 watch
 * history, 5 customer service, 6 settings.
 */
public final class ProfileClickListener implements View.OnClickListener {
    public final ProfileFragment fragment;
    public final int code;

    public ProfileClickListener(ProfileFragment fragment, int code) {
        this.fragment = fragment;
        this.code = code;
    }

    @Override
    public final void onClick(View view) {
        switch (code) {
            case 0:
                // The code has no WeChat sign-in; the WeChat service QR is the one WeChat channel.
                new WechatServiceDialog().showDialog(fragment.hostActivity.getSupportFragmentManager());
                return;
            case 1:
                // The clipboard entry carries the label "uuid" and the session user's UUID, and a
                // confirmation toast follows.
                ClipboardManager clipboard = (ClipboardManager) fragment.hostActivity.getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setPrimaryClip(ClipData.newPlainText("uuid", fragment.userSession.getUserInfo().getUuid()));
                ToastUtils.show(R.string.copied);
                return;
            case 2:
                fragment.login();
                return;
            case 3:
                // Code 3 reports the Member event through EventTracker.track under the
                // ProfileFragment name, as the home and discovery banners do with Top.
                EventTracker.track(fragment.hostActivity, "ProfileFragment", "Member");
                return;
            case 4:
                fragment.openActivity(WatchHistoryActivity.class);
                return;
            case 5:
                fragment.openActivity(CustomServiceActivity.class);
                return;
            // Code 6 and any unknown code open settings.
            default:
                fragment.openActivity(SettingActivity.class);
        }
    }
}
