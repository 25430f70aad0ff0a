/*
 * Handles the user info response for the main screen in two modes. Mode 0 saves the user and
 * refreshes the home fragment, then picks one next step. If the saved config forces a phone
 * binding and the user has none, binding opens 200 ms later. Otherwise, if the automatic step is
 * pending, it runs 200 ms later; if not, the update check runs at once. Any other mode dismisses
 * the loading dialog, saves the user and launches drama playback. On error, mode 0 only logs the
 * message, while other modes dismiss the dialog and show it as a toast.
 */
package app.ui.callbacks;

import com.elnenix.dayou.drama.model.CommonResp;
import com.elnenix.dayou.drama.model.ConfigResp;
import com.elnenix.dayou.drama.model.UserInfo;
import com.elnenix.dayou.drama.ui.MainActivity;
import com.elnenix.dayou.drama.ui.main.HomeFragment;

import app.util.KeyValueStore;
import json.JsonUtils;
import loading.LoadingDialog;
import callback.ResponseCallback;
import toast.ToastUtils;
import util.AppLogger;
import util.StringUtils;

public final class UserInfoCallback implements ResponseCallback {
    public final int mode;
    public final MainActivity activity;

    public UserInfoCallback(MainActivity mainActivity, int mode) {
        this.mode = mode;
        this.activity = mainActivity;
    }

    @Override
    public final void onSuccess(CommonResp commonResp) {
        MainActivity mainActivity = this.activity;
        switch (mode) {
            case 0:
                UserInfo userInfo = JsonUtils.fromJson(UserInfo.class, commonResp.getData());
                mainActivity.userStore.save(userInfo);
                HomeFragment homeFragment = mainActivity.homeFragment;
                if (homeFragment != null) {
                    // onResume is called directly so the fragment runs its resume logic after the
                    // save; it is skipped when the fragment does not exist yet.
                    homeFragment.onResume();
                }
                ConfigResp configResp = null;
                int forceBind = 0;
                // Whether the saved config forces binding a mobile number
                KeyValueStore configStore = new KeyValueStore("CONFIG");
                String configJson = configStore.getString("CONFIG");
                boolean hasConfig = StringUtils.isNotEmpty(configJson);
                // The config is parsed only from a non-empty saved string, and forceBind becomes 1
                // only when mobile_forced equals 1, so a missing config leaves it 0.
                if ((hasConfig ? JsonUtils.fromJson(ConfigResp.class, configJson) : null) != null) {
                    String savedConfig = configStore.getString("CONFIG");
                    if ((StringUtils.isNotEmpty(savedConfig) ? JsonUtils.fromJson(ConfigResp.class, savedConfig) : configResp).getMobile_forced() == 1) {
                        forceBind = 1;
                    }
                }
                // Example: mobile_forced is 1 and isBindMobile() is false, so binding opens and
                // this response skips both the automatic step and the update check.
                if (forceBind != 0 && !userInfo.isBindMobile()) {
                    mainActivity.binding.rootView.postDelayed(new MainDelayedTask(this, 0), 200L);
                    return;
                } else if (!mainActivity.userStore.isAutoDone()) {
                    mainActivity.binding.rootView.postDelayed(new MainDelayedTask(this, 1), 200L);
                    return;
                } else {
                    mainActivity.appUpdater.checkUpdate(true);
                    return;
                }
            default:
                LoadingDialog.dismiss();
                UserInfo userInfo2 = JsonUtils.fromJson(UserInfo.class, commonResp.getData());
                mainActivity.userStore.save(userInfo2);
                // The user is saved before playback launches, so playback starts with the
                // refreshed user data.
                mainActivity.launchDramaPlay();
                return;
        }
    }

    @Override
    public final void onError(String message) {
        switch (this.mode) {
            case 0:
                AppLogger.log(5, "error=" + message);
                return;
            default:
                LoadingDialog.dismiss();
                ToastUtils.show(message);
                return;
        }
    }
}
