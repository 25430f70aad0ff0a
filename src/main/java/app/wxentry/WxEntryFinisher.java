package app.wxentry;

import android.app.Activity;

import com.Jimmy.appjia.wxapi.WXEntryActivity;
import com.elnenix.dayou.drama.ui.MainActivity;
import com.elnenix.dayou.drama.ui.drama.DramaPlayActivity2;
import com.elnenix.dayou.drama.ui.user.MemberPurchaseActivity2;
import com.lelemao.duoxl.R;

import core.PurchaseUtils;
import task.FinishTask;
import toast.ToastUtils;

/**
 * Finishes the activity as the WXEntryActivity class chosen by platform. Platforms 4 (main screen's
 * sheet), 5 (player sheet) and 6 (member page) run after the backend confirmed a WeChat order: toast, report, refresh the
 * user, as PayCallback does for an Alipay order.
 */
public final class WxEntryFinisher extends FinishTask {
    public final int platform;
    public final Activity activity;
    @Override
    public final void execute() {
        // Each app variant has its own WXEntryActivity; pick the one this task was created for.
        switch (platform) {
            // The activity must match its platform's class, or the cast throws ClassCastException.
            case 0:
                ((WXEntryActivity) activity).finish();
                break;
            case 1:
                ((com.bikan.appjia.wxapi.WXEntryActivity) activity).finish();
                break;
            case 2:
                ((com.happycat.guangxidl.wxapi.WXEntryActivity) activity).finish();
                break;
            case 3:
                ((com.weis.guangxidl.wxapi.WXEntryActivity) activity).finish();
                break;
            case 4: {
                MainActivity a = (MainActivity) activity;
                ToastUtils.show(a, R.string.pay_success);
                PurchaseUtils.reportPaySuccess(a.purchaseFrom, a.purchaseType, "PurchaseMemberDialog2", a.purchaseTime, a.wxPayManager.orderNo);
                MainActivity.refreshMemberInfo(a);
                break;
            }
            case 5: {
                DramaPlayActivity2 a = (DramaPlayActivity2) activity;
                ToastUtils.show(a, R.string.pay_success);
                PurchaseUtils.reportPaySuccess(a.pageName, a.purchaseTrigger, "PurchaseMemberDialog2", a.purchaseStartTime, a.wxPayManager.orderNo);
                DramaPlayActivity2.fetchUserInfo(a);
                break;
            }
            case 6: {
                MemberPurchaseActivity2 a = (MemberPurchaseActivity2) activity;
                ToastUtils.show(a, R.string.pay_success);
                PurchaseUtils.reportPaySuccess(a.fromPage, a.fromAction, "MemberPurchaseActivity2", a.startTime, a.wxPayManager.orderNo);
                MemberPurchaseActivity2.fetchUserInfo(a);
                break;
            }
        }
    }
    public WxEntryFinisher(Activity activity, int platform) {
        this.platform = platform;
        this.activity = activity;
    }
}
