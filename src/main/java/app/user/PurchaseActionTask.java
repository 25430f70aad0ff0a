package app.user;

import com.elnenix.dayou.drama.ui.user.MemberPurchaseActivity2;
import core.ActionTask;

/**
 * Index 0 ticks the agreement and then logs in to buy. Any other index preselects the first
 * package and buys. On cancel, only index 1 does anything.
 */
public final class PurchaseActionTask extends ActionTask {

    public final MemberPurchaseActivity2 activity;
    public final int index;

    public PurchaseActionTask(MemberPurchaseActivity2 activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onConfirm(Object... args) {
        int i = index;
        MemberPurchaseActivity2 a = activity;
        switch (i) {
            case 0:
                a.binding.checkAgree.setChecked(true);
                a.loginAndPurchase();
                break;
            default:
                // Position 0 is reset and redrawn before the purchase starts.
                a.adapter.selectedPosition = 0;
                a.adapter.notifyDataSetChanged();
                a.onPurchaseClicked();
                break;
        }
    }

    @Override
    public final void onCancel(Object... args) {
        int i = index;
        MemberPurchaseActivity2 a = activity;
        switch (i) {
            case 1:
                // Clears the package data before closing the activity.
                a.packageData.reset();
                a.finish();
                break;
            default:
                break;
        }
    }
}
