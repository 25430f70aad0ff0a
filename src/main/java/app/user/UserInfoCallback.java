/*
 * Handles the user info response on the member purchase screen, with index choosing what follows
 * the save. Both indexes close the loading dialog, parse the data into UserInfo and store it in
 * the session. Index 0 then ends the screen only for a VIP and otherwise starts payment, while any
 * other index always ends it with RESULT_OK. Errors close the loading dialog and toast the
 * message.
 */
package app.user;

import android.app.Activity;

import com.elnenix.dayou.drama.model.CommonResp;
import com.elnenix.dayou.drama.model.UserInfo;
import com.elnenix.dayou.drama.ui.user.MemberPurchaseActivity2;

import json.JsonUtils;
import toast.ToastUtils;
import callback.ResponseCallback;
import loading.LoadingDialog;

public final class UserInfoCallback implements ResponseCallback {

    public final MemberPurchaseActivity2 activity;
    public final int index;

    public UserInfoCallback(MemberPurchaseActivity2 activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onSuccess(CommonResp response) {
        MemberPurchaseActivity2 a = activity;
        switch (index) {
            case 0: {
                LoadingDialog.dismiss();
                UserInfo userInfo = JsonUtils.fromJson(UserInfo.class, response.getData());
                a.userSession.save(userInfo);
                // isVip is read only after the new info has been saved.
                if (a.userSession.isVip()) {
                    // setResult comes before leaving, so the caller receives RESULT_OK when the
                    // activity finishes.
                    a.setResult(Activity.RESULT_OK);
                    a.onBackPressed();
                } else {
                    a.startPay();
                }
                break;
            }
            default: {
                LoadingDialog.dismiss();
                UserInfo userInfo = JsonUtils.fromJson(UserInfo.class, response.getData());
                a.userSession.save(userInfo);
                a.setResult(Activity.RESULT_OK);
                a.finish();
                break;
            }
        }
    }

    @Override
    public final void onError(String message) {
        switch (index) {
            case 0:
                LoadingDialog.dismiss();
                ToastUtils.show(message);
                break;
            default:
                LoadingDialog.dismiss();
                ToastUtils.show(message);
                break;
        }
    }
}
