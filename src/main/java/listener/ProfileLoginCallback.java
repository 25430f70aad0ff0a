package listener;

import com.elnenix.dayou.drama.model.CommonResp;
import com.elnenix.dayou.drama.model.UserInfo;
import com.elnenix.dayou.drama.ui.main.ProfileFragment;

import callback.ResponseCallback;
import json.JsonUtils;
import loading.LoadingDialog;
import toast.ToastUtils;
import util.AppLogger;

/**
 * Replies for the profile tab: 0 the user refresh, 1 the device login behind a loading dialog.
 * Both save the user and redraw the tab.
 */
public final class ProfileLoginCallback implements ResponseCallback {
    public final ProfileFragment fragment;
    public final int code;

    public ProfileLoginCallback(ProfileFragment fragment, int code) {
        this.fragment = fragment;
        this.code = code;
    }

    @Override
    public final void onSuccess(CommonResp resp) {
        if (code == 1) {
            LoadingDialog.dismiss();
        }
        fragment.userSession.save(JsonUtils.fromJson(UserInfo.class, resp.getData()));
        fragment.updateUserView();
    }

    @Override
    public final void onError(String msg) {
        if (code == 1) {
            LoadingDialog.dismiss();
            ToastUtils.show(msg);
            return;
        }
        AppLogger.error(msg);
    }
}
