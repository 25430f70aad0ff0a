/*
 * Receives the Alipay SDK results that PayAuthRunnable posts and turns them into follow-up actions
 * on the main thread. An authorization result (what 2) that passes both checks starts an Alipay
 * login when the task belongs to the login screen. A payment result (what 1) is either confirmed
 * with the server through queryPayOrder, reported as a cancellation or reported as a failure. The
 * screen is picked by the PurchaseDialogTask's kind, with the same mapping PayCallback uses.
 */
package app.pay;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.lelemao.duoxl.R;
import com.elnenix.dayou.drama.common.base.BaseActivity;
import com.elnenix.dayou.drama.model.AliAuthResult;
import com.elnenix.dayou.drama.model.AliPayResult;
import com.elnenix.dayou.drama.ui.MainActivity;
import com.elnenix.dayou.drama.ui.drama.DramaPlayActivity2;
import com.elnenix.dayou.drama.ui.user.LoginActivity;
import com.elnenix.dayou.drama.ui.user.MemberPurchaseActivity2;

import app.drama.callback.DelayedPlayRunnable;
import app.ui.callbacks.PurchaseDialogTask;
import app.user.LoginCallback;

import core.PurchaseUtils;

import listener.PayResultListener;

import toast.ToastUtils;

import loading.LoadingDialog;

import java.util.HashMap;
import java.util.Map;

public final class PayResultHandler extends Handler {
    public final PayManager payManager;

    public PayResultHandler(PayManager payManager, Looper looper) {
        super(looper);
        this.payManager = payManager;
    }

    @Override
    public final void handleMessage(Message message) {
        String str;
        super.handleMessage(message);
        int i = message.what;
        PayManager payManager = this.payManager;
        if (i == 2) {
            AliAuthResult aliAuthResult = new AliAuthResult((Map) message.obj, true);
            str = aliAuthResult.getResultStatus();
            // Both the result status and the result code must match; "9000" with any other code
            // still counts as a login failure.
            if (TextUtils.equals(str, "9000") && TextUtils.equals(aliAuthResult.getResultCode(), "200")) {
                PayResultListener payState = payManager.payState;
                String authCode = aliAuthResult.getAuthCode();
                PurchaseDialogTask task = (PurchaseDialogTask) payState;
                // Only kind 2, the login screen, acts on a successful authorization; other kinds
                // return quietly with no toast.
                switch (task.kind) {
                    case 2:
                        {
                            LoginActivity loginActivity = (LoginActivity) task.activity;
                            LoadingDialog.show(loginActivity.activity);
                            HashMap map = new HashMap();
                            map.put("code", authCode);
                            // The auth code is sent with the same salted device id that the auth
                            // request used, and LoginCallback type 1 handles the reply.
                            map.put("client_id", loginActivity.appUpdater.getDeviceId());
                            loginActivity.httpClient.get("https://www.appserver.example/api/user/alipay_login", map,
                                    new LoginCallback(loginActivity, 1));
                            break;
                        }
                    default:
                        break;
                }
                return;
            } else {
                ToastUtils.show(payManager.activity, R.string.ali_login_failed);
                return;
            }

        } else if (i == 1) {
            // A success status from the SDK is only taken as a cue to ask the server:
            // queryPayOrder checks the order, and PayCallback type 0 reports the outcome.
            str = new AliPayResult((Map) message.obj).getResultStatus();
            if (str.equals("9000")) {
                PayManager.queryPayOrder(payManager);
                return;
            } else if (str.equals("6001")) {
                // The user cancelled the payment.
                PurchaseDialogTask task = (PurchaseDialogTask) payManager.payState;
                // Each kind reports the cancel with its own timing and source fields; kind 1 also
                // posts DelayedPlayRunnable on the root layout after 50 ms.
                int type = task.kind;
                BaseActivity activityRef = task.activity;
                switch (type) {
                    case 0:
                        {
                            MainActivity activity = (MainActivity) activityRef;
                            PurchaseUtils.reportPayCancel(activity.purchaseTime, activity.purchaseFrom, activity.purchaseType,
                                    "PurchaseMemberDialog2");
                            break;
                        }
                    case 1:
                        {
                            DramaPlayActivity2 activity = (DramaPlayActivity2) activityRef;
                            PurchaseUtils.reportPayCancel(activity.purchaseStartTime, activity.pageName, activity.purchaseTrigger,
                                    "PurchaseMemberDialog2");
                            activity.binding.rootLayout
                                    .postDelayed(new DelayedPlayRunnable(task, 0), 50L);
                            break;
                        }
                    case 3:
                        {
                            MemberPurchaseActivity2 activity = (MemberPurchaseActivity2) activityRef;
                            PurchaseUtils.reportPayCancel(activity.startTime, activity.fromPage, activity.fromAction,
                                    "MemberPurchaseActivity2");
                            break;
                        }
                    default:
                        break;
                }
                // Every kind, including unmatched ones, gets the cancel toast, and
                // payState.onFailed is not called on this path.
                ToastUtils.show(payManager.activity, R.string.pay_cancel);
                return;
            } else {
                // Any other status counts as failure: the listener is told, and a failure toast is
                // shown.
                payManager.payState.onFailed();
                ToastUtils.show(payManager.activity, R.string.pay_failed);
                return;
            }

        } else {
            // Other message codes are ignored.
            return;
        }
    }
}
