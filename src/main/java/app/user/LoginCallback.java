/*
 * Serves LoginActivity both as the result handler for the phone-state permission request and as
 * the network callback of a two-step flow. With action 1, the returned UserInfo triggers a device
 * report whose result is ignored and a user info request that calls back with action 2. That
 * second response goes to the default branch, which saves the user through the activity's model
 * and closes the page. The loading dialog stays open between the two requests and is closed only
 * on the final success or on an error.
 */
package app.user;

import android.app.Activity;
import android.os.Build;

import com.hjq.permissions.OnPermissionCallback;
import com.elnenix.dayou.drama.model.CommonResp;
import com.elnenix.dayou.drama.model.UserInfo;
import com.elnenix.dayou.drama.ui.user.LoginActivity;

import device.DeviceUtils;
import loading.LoadingDialog;
import json.JsonUtils;
import callback.ResponseCallback;
import app.pay.AppUpdater;
import toast.ToastUtils;

import java.util.HashMap;
import java.util.List;

public final class LoginCallback implements OnPermissionCallback, ResponseCallback {

    public final int action;
    public final LoginActivity activity;

    public LoginCallback(LoginActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onSuccess(CommonResp resp) {
        switch (action) {
            case 1: {
                UserInfo info = JsonUtils.fromJson(UserInfo.class, resp.getData());
                // The new user's id ties the device report below to this account.
                int uid = info.getId();
                // report the client's device data for this user
                HashMap<String, Object> clientParams = new HashMap<>();
                clientParams.put("type", 1);
                clientParams.put("client_id", activity.appUpdater.getDeviceId());
                clientParams.put("client_name", AppUpdater.getDeviceName());
                clientParams.put("app_version", activity.appUpdater.getVersionName());
                clientParams.put("system_version", Build.VERSION.RELEASE);
                clientParams.put("androidid", DeviceUtils.getAndroidId(activity.activity));
                clientParams.put("oaid", DeviceUtils.getOaid(activity.activity));
                clientParams.put("uid", uid);
                // A null callback means the outcome of this report is not handled here.
                activity.httpClient.post("https://www.service.example/api/client/save", clientParams, null);
                HashMap<String, Object> userParams = new HashMap<>();
                userParams.put("uid", info.getId());
                // Its answer comes back into this class with action 2 and ends the flow.
                activity.httpClient.get("https://www.service.example/api/user/info", userParams,
                        new LoginCallback(activity, 2));
                break;
            }
            default: {
                LoadingDialog.dismiss();
                UserInfo userInfo = JsonUtils.fromJson(UserInfo.class, resp.getData());
                // Reached for every action other than 1; it saves the user, returns OK and leaves
                // the page.
                activity.model.save(userInfo);
                activity.setResult(Activity.RESULT_OK);
                activity.onBackPressed();
                break;
            }
        }
    }

    @Override
    public void onError(String error) {
        switch (action) {
            case 1:
                LoadingDialog.dismiss();
                ToastUtils.show(error);
                break;
            default:
                LoadingDialog.dismiss();
                ToastUtils.show(error);
                break;
        }
    }

    /**
     * Login goes ahead whether the permission is granted or denied, so a refusal never blocks it.
     */
    @Override
    public void onGranted(List<String> permissions, boolean all) {
        activity.login();
    }

    @Override
    public void onDenied(List<String> permissions, boolean never) {
        activity.login();
    }
}
