/*
 * Handles server replies for each PayManager request, with the type code naming the request: 0
 * order query, 1 agreement query, 2 auth string, 3 app payment, 4 agreement payment, and any other
 * value the agreement link from requestAgreement. Types 2 to 4 hand the returned string to
 * PayAuthRunnable on a new thread, which feeds PayResultHandler; a confirmed payment there comes
 * back here as type 0. Success for types 0 and 1 is reported to whichever screen the
 * PurchaseDialogTask points to, and types 2 and up dismiss the loading dialog their request
 * showed, on success and on error alike.
 */
package app.pay;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.lelemao.duoxl.R;
import com.elnenix.dayou.drama.common.base.BaseActivity;
import com.elnenix.dayou.drama.model.AliAuthInfo;
import com.elnenix.dayou.drama.model.CommonResp;
import com.elnenix.dayou.drama.model.PayResp;
import com.elnenix.dayou.drama.model.PayResultResp;
import com.elnenix.dayou.drama.ui.MainActivity;
import com.elnenix.dayou.drama.ui.drama.DramaPlayActivity2;
import com.elnenix.dayou.drama.ui.user.MemberPurchaseActivity2;

import app.ui.callbacks.PurchaseDialogTask;

import util.AppLogger;

import json.JsonUtils;

import core.PurchaseUtils;

import callback.ResponseCallback;

import listener.PayResultListener;

import toast.ToastUtils;

import loading.LoadingDialog;

public final class PayCallback implements ResponseCallback {
    /**
     * Request code chosen by the PayManager method that built this callback.
     */
    public final int type;
    public final PayManager payManager;

    public PayCallback(PayManager payManager, int type) {
        this.type = type;
        this.payManager = payManager;
    }

    @Override
    public final void onError(String str) {
        // Each type is handled on its own; types 2 and up all dismiss the loading dialog and pass
        // the message to PayResultListener.showError.
        switch (this.type) {
            case 0:
                // Order query: retried up to three times before reporting failure.
                int i = this.payManager.retryCount;
                if (i < 3) {
                    this.payManager.retryCount++;
                    // queryPayOrder sends a new request with a fresh type 0 callback, so the retry
                    // count is kept on PayManager and not on this object.
                    PayManager.queryPayOrder(this.payManager);
                    return;
                } else {
                    this.payManager.payState.onFailed();
                    ToastUtils.show(this.payManager.activity, R.string.pay_failed);
                    return;
                }

            // Agreement query failure; no loading dialog was shown for this request, so none is
            // dismissed.
            case 1:
                this.payManager.payState.onFailed();
                ToastUtils.show(this.payManager.activity, R.string.agreement_failed);
                return;
            case 2:
                LoadingDialog.dismiss();
                PayResultListener.showError(str);
                return;
            case 3:
                LoadingDialog.dismiss();
                PayResultListener.showError(str);
                return;
            case 4:
                LoadingDialog.dismiss();
                PayResultListener.showError(str);
                return;
            default:
                LoadingDialog.dismiss();
                PayResultListener.showError(str);
                return;
        }
    }

    @Override
    public final void onSuccess(CommonResp commonResp) {
        switch (this.type) {
            case 0:
                {
                    PayResultListener payState = this.payManager.payState;
                    // orderNo was stored by the type 3 or 4 success path before the payment
                    // started.
                    String orderNo = this.payManager.orderNo;
                    // payState must be the PurchaseDialogTask passed to PayManager, and its kind
                    // picks the screen: 0 MainActivity, 1 DramaPlayActivity2, 3
                    // MemberPurchaseActivity2; any other kind gets no toast, report or refresh.
                    PurchaseDialogTask task = (PurchaseDialogTask) payState;
                    int type = task.kind;
                    BaseActivity activityRef = task.activity;
                    switch (type) {
                        case 0:
                            {
                                MainActivity activity = (MainActivity) activityRef;
                                ToastUtils.show(activity.activity, R.string.pay_success);
                                // The reported screen name is "PurchaseMemberDialog2" for kinds 0
                                // and 1 and "MemberPurchaseActivity2" for kind 3.
                                PurchaseUtils.reportPaySuccess(activity.purchaseFrom, activity.purchaseType,
                                        "PurchaseMemberDialog2", activity.purchaseTime, orderNo);
                                MainActivity.refreshMemberInfo(activity);
                                break;
                            }
                        case 1:
                            {
                                DramaPlayActivity2 activity = (DramaPlayActivity2) activityRef;
                                ToastUtils.show(activity.activity, R.string.pay_success);
                                PurchaseUtils.reportPaySuccess(activity.pageName, activity.purchaseTrigger,
                                        "PurchaseMemberDialog2", activity.purchaseStartTime, orderNo);
                                DramaPlayActivity2.fetchUserInfo(activity);
                                break;
                            }
                        case 3:
                            {
                                MemberPurchaseActivity2 activity = (MemberPurchaseActivity2) activityRef;
                                ToastUtils.show(activity.activity, R.string.pay_success);
                                PurchaseUtils.reportPaySuccess(activity.fromPage, activity.fromAction,
                                        "MemberPurchaseActivity2", activity.startTime, orderNo);
                                MemberPurchaseActivity2.fetchUserInfo(activity);
                                break;
                            }
                        default:
                            break;
                    }
                    return;
                }
            case 1:
                {
                    AppLogger.log(3, commonResp.getData());
                    // The raw response data is logged before parsing, and the agreement number
                    // taken from it goes into the success report.
                    PayResultResp payResultResp = (PayResultResp)
                            JsonUtils.fromJson(PayResultResp.class, commonResp.getData());
                    PayResultListener payState = this.payManager.payState;
                    String agreementNo = payResultResp.getAgreement_no();
                    PurchaseDialogTask task = (PurchaseDialogTask) payState;
                    int type = task.kind;
                    BaseActivity activityRef = task.activity;
                    switch (type) {
                        case 0:
                            {
                                MainActivity activity = (MainActivity) activityRef;
                                ToastUtils.show(activity.activity, R.string.agreement_success);
                                // The arguments are source, trigger and start time, then the
                                // screen name, the constant 1, an empty string and the agreement
                                // number, so the time comes before the screen name here, unlike in
                                // reportPaySuccess.
                                PurchaseUtils.reportAgreementSuccess(activity.purchaseFrom,
                                        activity.purchaseType, activity.purchaseTime, "PurchaseMemberDialog2", 1,
                                        "", agreementNo);
                                MainActivity.refreshMemberInfo(activity);
                                break;
                            }
                        case 1:
                            {
                                DramaPlayActivity2 activity = (DramaPlayActivity2) activityRef;
                                ToastUtils.show(activity.activity, R.string.agreement_success);
                                PurchaseUtils.reportAgreementSuccess(activity.pageName,
                                        activity.purchaseTrigger, activity.purchaseStartTime, "PurchaseMemberDialog2", 1,
                                        "", agreementNo);
                                DramaPlayActivity2.fetchUserInfo(activity);
                                break;
                            }
                        case 3:
                            {
                                MemberPurchaseActivity2 activity = (MemberPurchaseActivity2) activityRef;
                                ToastUtils.show(activity.activity, R.string.agreement_success);
                                PurchaseUtils.reportAgreementSuccess(activity.fromPage,
                                        activity.fromAction, activity.startTime, "MemberPurchaseActivity2", 1,
                                        "", agreementNo);
                                MemberPurchaseActivity2.fetchUserInfo(activity);
                                break;
                            }
                        default:
                            break;
                    }
                    return;
                }
            case 2:
                {
                    LoadingDialog.dismiss();
                    // The data field of the AliAuthInfo payload is the auth string handed to the
                    // SDK.
                    String data = ((AliAuthInfo)
                            JsonUtils.fromJson(AliAuthInfo.class, commonResp.getData())).getData();
                    // Type 1 makes PayAuthRunnable call authV2, and its result reaches
                    // PayResultHandler as what 2.
                    PayAuthRunnable payAuthRunnable = new PayAuthRunnable(this.payManager, data, 1);
                    // A new Thread is started for each request; the runnable posts its result
                    // through the main-looper handler, so the UI work happens back on the main
                    // thread.
                    new Thread(payAuthRunnable).start();
                    return;
                }
            case 3:
                {
                    LoadingDialog.dismiss();
                    PayResp payResp3 = (PayResp)
                            JsonUtils.fromJson(PayResp.class, commonResp.getData());
                    // orderNo must be set before the payment runs, because a successful SDK result
                    // triggers queryPayOrder, which sends it.
                    this.payManager.orderNo = payResp3.getOrder_no();
                    String payStr = payResp3.getPayStr();
                    // Type 0 makes PayAuthRunnable call payV2, and its result reaches
                    // PayResultHandler as what 1.
                    PayAuthRunnable payAuthRunnable = new PayAuthRunnable(this.payManager, payStr, 0);
                    new Thread(payAuthRunnable).start();
                    return;
                }
            case 4:
                {
                    // Takes the same path as type 3, because an agreement payment reply also
                    // carries an order number and a pay string.
                    LoadingDialog.dismiss();
                    PayResp payResp4 = (PayResp)
                            JsonUtils.fromJson(PayResp.class, commonResp.getData());
                    this.payManager.orderNo = payResp4.getOrder_no();
                    String payStr = payResp4.getPayStr();
                    PayAuthRunnable payAuthRunnable = new PayAuthRunnable(this.payManager, payStr, 0);
                    new Thread(payAuthRunnable).start();
                    return;
                }
            default:
                {
                    LoadingDialog.dismiss();
                    // For this type the pay string is used as a URI, not as SDK order info.
                    String payStr = ((PayResp)
                            JsonUtils.fromJson(PayResp.class, commonResp.getData())).getPayStr();
                    // Opens the returned link in the Alipay app when it is installed.
                    Context context = this.payManager.activity;
                    PackageInfo packageInfo;
                    try {
                        packageInfo = context.getPackageManager().getPackageInfo("com.eg.android.AlipayGphone", 0);
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                        packageInfo = null;
                    }
                    // The package lookup only tests whether the app is present; when it throws,
                    // packageInfo stays null and a toast is shown in place of the view intent.
                    if (packageInfo != null) {
                        // The intent names no package, so Android resolves the handler from the
                        // URI alone.
                        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(payStr));
                        this.payManager.activity.startActivity(intent);
                    } else {
                        ToastUtils.show(R.string.alipay_is_invalid);
                    }
                    return;
                }
        }
    }
}
