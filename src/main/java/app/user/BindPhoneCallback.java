/*
 * Handles the two phone-binding responses for BindPhoneActivity, chosen by action: 0 for the
 * verification-code request made by BindPhoneClickListener and anything else for the bind request.
 * Both paths close the loading dialog that was shown before the request.
 */
package app.user;

import android.app.Activity;

import com.elnenix.dayou.drama.model.CommonResp;
import com.elnenix.dayou.drama.model.UserInfo;
import com.elnenix.dayou.drama.ui.user.BindPhoneActivity;

import loading.LoadingDialog;
import json.JsonUtils;
import callback.ResponseCallback;
import app.util.KeyValueStore;
import toast.ToastUtils;

public final class BindPhoneCallback implements ResponseCallback {

    public final int action;
    public final BindPhoneActivity activity;

    public BindPhoneCallback(BindPhoneActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onSuccess(CommonResp resp) {
        switch (action) {
            // Once the code is sent, the activity's handler receives message 1 and decides what
            // follows.
            case 0:
                LoadingDialog.dismiss();
                activity.handler.sendEmptyMessage(1);
                break;
            default:
                LoadingDialog.dismiss();
                ToastUtils.show(resp.getMessage());
                // The returned user replaces the stored ACCOUNT JSON, the same entry
                // BindPhoneClickListener reads for its uid, before the result is set to OK and the
                // page closes.
                UserInfo userInfo = JsonUtils.fromJson(UserInfo.class, resp.getData());
                new KeyValueStore("ACCOUNT").put(JsonUtils.toJson(userInfo), "ACCOUNT");
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
                break;
        }
    }

    @Override
    public void onError(String error) {
        // Both branches react the same way: they dismiss the dialog and show the raw error text.
        switch (action) {
            case 0:
                LoadingDialog.dismiss();
                ToastUtils.show(error);
                break;
            default:
                LoadingDialog.dismiss();
                ToastUtils.show(error);
                break;
        }
    }
}
