package app.ui.callbacks;

import com.elnenix.dayou.drama.databinding.ActivityMainBinding;
import com.elnenix.dayou.drama.model.CommonResp;
import com.elnenix.dayou.drama.model.ConfigResp;
import com.elnenix.dayou.drama.model.UserInfo;
import com.elnenix.dayou.drama.ui.MainActivity;
import com.elnenix.dayou.drama.ui.main.HomeFragment;

import app.pay.WxPayCallback;
import json.JsonUtils;
import loading.LoadingDialog;
import callback.ResponseCallback;
import toast.ToastUtils;
import util.AppLogger;
import util.StringUtils;

/**
 * Mode 0 handles a background user refresh. Any other mode handles a fetch shown behind a loading
 * dialog and then opens drama play.
 */
public final class UserInfoCallback implements ResponseCallback {
    public final int mode;
    public final MainActivity activity;

    public UserInfoCallback(MainActivity mainActivity, int i) {
        this.mode = i;
        this.activity = mainActivity;
    }

    @Override
    public final void onSuccess(CommonResp commonResp) {
        int i = this.mode;
        MainActivity mainActivity = this.activity;
        switch (i) {
            case 0:
                // User info is stored first; the home fragment, if present, is then resumed again.
                UserInfo userInfo = (UserInfo) JsonUtils.fromJson(UserInfo.class, commonResp.getData());
                mainActivity.userStore.save(userInfo);
                HomeFragment homeFragment = mainActivity.homeFragment;
                if (homeFragment != null) {
                    homeFragment.onResume();
                }
                ConfigResp configResp = null;
                int forceBind = 0;
                // Whether the saved config forces binding a mobile number
                WxPayCallback wxPayCallback = new WxPayCallback("CONFIG");
                String string = wxPayCallback.getString("CONFIG");
                boolean hasConfig = StringUtils.isNotEmpty(string);
                // forceBind becomes 1 only when a stored config exists and its mobile_forced
                // equals 1; the config is parsed again from the same key.
                if ((hasConfig ? (ConfigResp) JsonUtils.fromJson(ConfigResp.class, string) : null) != null) {
                    String string2 = wxPayCallback.getString("CONFIG");
                    if ((StringUtils.isNotEmpty(string2) ? (ConfigResp) JsonUtils.fromJson(ConfigResp.class, string2) : configResp).getMobile_forced() == 1) {
                        forceBind = 1;
                    }
                }
                // Binding takes priority, then the auto event if it is not yet done, otherwise a
                // device info refresh. Both deferred steps run 200 ms later on the root view.
                if (forceBind != 0 && !userInfo.isBindMobile()) {
                    ((ActivityMainBinding) mainActivity.binding).rootView.postDelayed(new MainDelayedTask(this, 0), 200L);
                    return;
                } else if (!mainActivity.userStore.isAutoDone()) {
                    ((ActivityMainBinding) mainActivity.binding).rootView.postDelayed(new MainDelayedTask(this, 1), 200L);
                    return;
                } else {
                    mainActivity.appUpdater.checkUpdate(true);
                    return;
                }
            default:
                // The dialog is dismissed before parsing, so it closes even if parsing throws.
                LoadingDialog.dismiss();
                UserInfo userInfo2 = (UserInfo) JsonUtils.fromJson(UserInfo.class, commonResp.getData());
                mainActivity.userStore.save(userInfo2);
                mainActivity.launchDramaPlay();
                return;
        }
    }

    @Override
    public final void onError(String str) {
        switch (this.mode) {
            case 0:
                // Mode 0 only logs the error at level 5; nothing is shown to the user.
                AppLogger.log(5, "error=" + str);
                return;
            default:
                // Other modes close the dialog and show the error text as a toast.
                LoadingDialog.dismiss();
                ToastUtils.show(str);
                return;
        }
    }
}
