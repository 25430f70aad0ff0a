package app.ui.callbacks;

import com.elnenix.dayou.drama.common.base.BaseActivity;
import com.elnenix.dayou.drama.databinding.ActivityDramaPlayBinding;
import com.elnenix.dayou.drama.ui.MainActivity;
import com.elnenix.dayou.drama.ui.drama.DramaPlayActivity2;
import com.elnenix.dayou.drama.ui.user.MemberPurchaseActivity2;

import app.drama.callback.DelayedPlayRunnable;
import core.BaseResponseCallback;
import listener.PayResultListener;

/**
 * Reports a purchase event with the screen's start time, source and action, tagged with the dialog
 * or activity name. Kind 2 and unknown kinds report nothing.
 */
public final class PurchaseDialogTask extends PayResultListener {
    public final int kind;
    public final BaseActivity activity;

    public PurchaseDialogTask(BaseActivity baseActivity, int kind) {
        this.kind = kind;
        this.activity = baseActivity;
    }

    @Override
    public final void onFailed() {
        BaseActivity baseActivity = this.activity;
        switch (kind) {
            case 0:
                MainActivity mainActivity = (MainActivity) baseActivity;
                String str = mainActivity.purchaseFrom;
                String str2 = mainActivity.purchaseType;
                BaseResponseCallback.reportPurchase(mainActivity.purchaseTime, str, str2, "PurchaseMemberDialog2");
                return;
            case 1:
                DramaPlayActivity2 dramaPlayActivity2 = (DramaPlayActivity2) baseActivity;
                String str3 = dramaPlayActivity2.pageName;
                String str4 = dramaPlayActivity2.purchaseTrigger;
                BaseResponseCallback.reportPurchase(dramaPlayActivity2.purchaseStartTime, str3, str4, "PurchaseMemberDialog2");
                ((ActivityDramaPlayBinding) dramaPlayActivity2.binding).rootView.postDelayed(new DelayedPlayRunnable(this, 1), 50L);
                return;
            case 3:
                MemberPurchaseActivity2 memberPurchaseActivity2 = (MemberPurchaseActivity2) baseActivity;
                String str5 = memberPurchaseActivity2.fromPage;
                String str6 = memberPurchaseActivity2.fromAction;
                // This report is tagged with the activity name instead of the dialog name used by
                // kinds 0 and 1.
                BaseResponseCallback.reportPurchase(memberPurchaseActivity2.startTime, str5, str6, "MemberPurchaseActivity2");
                return;
            default:
                return;
        }
    }
}
