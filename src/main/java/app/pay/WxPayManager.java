package app.pay;

import android.app.Activity;

import com.elnenix.dayou.drama.model.CommonResp;
import com.elnenix.dayou.drama.model.PayResp;
import com.lelemao.duoxl.R;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;

import callback.ResponseCallback;
import data.UserSession;
import http.HttpClient;
import json.JsonUtils;
import listener.PayResultListener;
import loading.LoadingDialog;
import task.FinishTask;
import toast.ToastUtils;

/**
 * WeChat pay: orders through the same endpoints as the Alipay one-off payment with pay_method 2.
 * The answer of WeChat comes back to the host through the entry activity's EventMessage; the host
 * then calls queryOrder, so only the backend says whether the order is paid.
 */
public final class WxPayManager {

    public final Activity activity;

    public final UserSession userSession = new UserSession(0);

    public final HttpClient httpClient;

    /**
     * The order of the last pay call, queried by queryOrder and sent with the success report.
     */
    public String orderNo;

    public WxPayManager(Activity activity) {
        this.activity = activity;
        this.httpClient = new HttpClient(activity, 5);
    }

    public final void pay(int id, String title, String money) {
        LoadingDialog.show(activity);
        HashMap hashMap = new HashMap();
        hashMap.put("uid", userSession.getUid());
        hashMap.put("package_id", id);
        hashMap.put("money", money);
        hashMap.put("title", title);
        hashMap.put("pay_method", 2);
        httpClient.post("https://www.appserver.example/api/v3/app/pay/app", hashMap, new ResponseCallback() {
            @Override
            public void onSuccess(CommonResp resp) {
                LoadingDialog.dismiss();
                PayResp payResp = JsonUtils.fromJson(PayResp.class, resp.getData());
                orderNo = payResp.getOrder_no();
                try {
                    // payStr carries the fields of WeChat's pay request as JSON.
                    JSONObject json = new JSONObject(payResp.getPayStr());
                    PayReq req = new PayReq();
                    req.appId = json.optString("appid");
                    req.partnerId = json.optString("partnerid");
                    req.prepayId = json.optString("prepayid");
                    req.packageValue = json.optString("package");
                    req.nonceStr = json.optString("noncestr");
                    req.timeStamp = json.optString("timestamp");
                    req.sign = json.optString("sign");
                    WXAPIFactory.createWXAPI(activity, req.appId).sendReq(req);
                } catch (JSONException e) {
                    PayResultListener.showError(e.getMessage());
                }
            }

            @Override
            public void onError(String msg) {
                LoadingDialog.dismiss();
                PayResultListener.showError(msg);
            }
        });
    }

    /**
     * Any success reply means paid and runs the task; an unpaid or unknown order toasts pay_failed.
     */
    public final void queryOrder(FinishTask task) {
        HashMap hashMap = new HashMap();
        hashMap.put("order_no", orderNo);
        hashMap.put("pay_method", 2);
        httpClient.get("https://www.appserver.example/api/v3/app/pay/query", hashMap, new ResponseCallback() {
            @Override
            public void onSuccess(CommonResp resp) {
                task.execute();
            }

            @Override
            public void onError(String msg) {
                ToastUtils.show(activity, R.string.pay_failed);
            }
        });
    }
}
