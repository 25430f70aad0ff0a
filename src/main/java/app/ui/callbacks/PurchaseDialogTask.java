/*
 * Payment-failure listener bound to one purchase screen. kind picks which activity type the stored
 * BaseActivity is cast to. onFailed then reports the failed attempt through
 * PurchaseUtils.reportPurchase, passing that screen's start time, source and trigger fields and a
 * fixed screen label.
 */
package app.ui.callbacks;

import com.elnenix.dayou.drama.common.base.BaseActivity;
import com.elnenix.dayou.drama.ui.MainActivity;
import com.elnenix.dayou.drama.ui.drama.DramaPlayActivity2;
import com.elnenix.dayou.drama.ui.user.MemberPurchaseActivity2;

import app.drama.callback.DelayedPlayRunnable;
import core.PurchaseUtils;
import listener.PayResultListener;

public final class PurchaseDialogTask extends PayResultListener {
    public final int kind;
    public final BaseActivity activity;

    public PurchaseDialogTask(BaseActivity baseActivity, int kind) {
        // kind must match the activity's type, or onFailed throws ClassCastException; for example,
        // kind 1 paired with a MainActivity.
        this.kind = kind;
        this.activity = baseActivity;
    }

    @Override
    public final void onFailed() {
        BaseActivity baseActivity = this.activity;
        switch (kind) {
            case 0:
                MainActivity mainActivity = (MainActivity) baseActivity;
                PurchaseUtils.reportPurchase(mainActivity.purchaseTime, mainActivity.purchaseFrom, mainActivity.purchaseType,
                        "PurchaseMemberDialog2");
                return;
            case 1:
                DramaPlayActivity2 dramaPlayActivity2 = (DramaPlayActivity2) baseActivity;
                PurchaseUtils.reportPurchase(dramaPlayActivity2.purchaseStartTime, dramaPlayActivity2.pageName,
                        dramaPlayActivity2.purchaseTrigger, "PurchaseMemberDialog2");
                // After reporting, DelayedPlayRunnable mode 1 is posted with a 50 ms delay and
                // gets this listener as its owner.
                dramaPlayActivity2.binding.rootView.postDelayed(new DelayedPlayRunnable(this, 1), 50L);
                return;
            case 3:
                MemberPurchaseActivity2 memberPurchaseActivity2 = (MemberPurchaseActivity2) baseActivity;
                PurchaseUtils.reportPurchase(memberPurchaseActivity2.startTime, memberPurchaseActivity2.fromPage,
                        memberPurchaseActivity2.fromAction, "MemberPurchaseActivity2");
                return;
            // Kind 2 and every other unmatched kind report nothing.
            default:
                return;
        }
    }
}
