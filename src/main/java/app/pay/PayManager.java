/*
 * Starts Alipay payment, agreement and authorization requests and holds the state their callbacks
 * share: the order number, the query retry count and the screen listener. Each request builds a
 * PayCallback whose type code decides how the reply is handled. SDK results come back through the
 * main-thread PayResultHandler, which calls queryPayOrder once a payment succeeds.
 */
package app.pay;

import android.app.Activity;
import android.os.Looper;

import device.DeviceUtils;

import http.HttpClient;

import listener.PayResultListener;

import data.UserSession;

import app.ui.callbacks.PurchaseDialogTask;

import loading.LoadingDialog;

import java.util.HashMap;

public final class PayManager {

    /**
     * Declared as PayResultListener but always the PurchaseDialogTask from the constructor; the
     * callbacks cast it back to read kind and activity.
     */
    public final PayResultListener payState;

    public final Activity activity;

    public final UserSession userSession;

    public final AppUpdater updater;

    public final HttpClient httpClient;

    /**
     * Set from the pay response by PayCallback types 3 and 4, then sent by queryPayOrder and
     * included in the success report.
     */
    public String orderNo;

    /**
     * Counts order-query retries and is reset to zero at the start of each payment.
     */
    public int retryCount;

    /**
     * Bound to the main looper, so results that PayAuthRunnable posts from its worker thread are
     * handled on the UI thread.
     */
    public final PayResultHandler handler;

    public static void queryPayOrder(PayManager payManager) {
        HashMap hashMap = new HashMap();
        hashMap.put("order_no", payManager.orderNo);
        hashMap.put("pay_method", 1);
        payManager.httpClient.get("https://www.appserver.example/api/v3/app/pay/query", hashMap, new PayCallback(payManager, 0));
    }

    public final void queryAgreement() {
        HashMap hashMap = new HashMap();
        hashMap.put("uid", this.userSession.getUid());
        this.httpClient.get("https://www.appserver.example/api/v2/payment/agreement/query", hashMap, new PayCallback(this, 1));
    }

    public final void requestAgreement(int i) {
        LoadingDialog.show(this.activity);
        HashMap hashMap = new HashMap();
        hashMap.put("uid", this.userSession.getUid());
        hashMap.put("package_id", i);
        // Uses the same endpoint as payAgreement but a type 5 callback, which opens the returned
        // pay string as a link and does not run the SDK.
        this.httpClient.post("https://www.appserver.example/api/v3/app/pay/agreement", hashMap, new PayCallback(this, 5));
    }

    public final void requestAlipayAuth() {
        LoadingDialog.show(this.activity);
        HashMap hashMap = new HashMap();
        // client_id is the salted MD5 device id from AppUpdater, the same id the Alipay login
        // request sends.
        hashMap.put("client_id", this.updater.getDeviceId());
        hashMap.put("androidid", DeviceUtils.getAndroidId(this.activity));
        hashMap.put("oaid", DeviceUtils.getOaid(this.activity));
        this.httpClient.get("https://www.appserver.example/api/pay/alipay_auth_string", hashMap, new PayCallback(this, 2));
    }

    public final void payApp(int i, String title, String money) {
        this.retryCount = 0;
        LoadingDialog.show(this.activity);
        HashMap hashMap = new HashMap();
        hashMap.put("uid", this.userSession.getUid());
        hashMap.put("package_id", i);
        hashMap.put("money", money);
        hashMap.put("title", title);
        hashMap.put("pay_method", 1);
        this.httpClient.post("https://www.appserver.example/api/v3/app/pay/app", hashMap, new PayCallback(this, 3));
    }

    public final void payAgreement(int i, String title, String money) {
        this.retryCount = 0;
        LoadingDialog.show(this.activity);
        HashMap hashMap = new HashMap();
        hashMap.put("uid", this.userSession.getUid());
        hashMap.put("package_id", i);
        hashMap.put("money", money);
        hashMap.put("title", title);
        this.httpClient.post("https://www.appserver.example/api/v3/app/pay/agreement", hashMap, new PayCallback(this, 4));
    }

    public PayManager(Activity activity, PurchaseDialogTask payState) {
        this.payState = payState;
        this.activity = activity;
        this.userSession = new UserSession(0);
        this.httpClient = new HttpClient(activity, 5);
        this.updater = new AppUpdater(activity);
        this.retryCount = 0;
        this.handler = new PayResultHandler(this, Looper.getMainLooper());
    }
}
