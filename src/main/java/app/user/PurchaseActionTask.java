package app.user;

import android.view.View;

import com.elnenix.dayou.drama.ui.user.MemberPurchaseActivity2;
import core.ActionTask;

/**
 * Index 0 ticks the agreement and then logs in to buy. Any other index selects the retain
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
        MemberPurchaseActivity2 a = activity;
        switch (index) {
            case 0:
                a.binding.checkAgree.setChecked(true);
                a.loginAndPurchase();
                break;
            default:
                // The retain package is selected, on the card or in its list row, before buying.
                boolean onCard = a.retainPackage == a.selectedPackage;
                a.binding.majorPackageBg.setSelected(onCard);
                a.binding.majorPackageTag.setVisibility(onCard ? View.VISIBLE : View.INVISIBLE);
                a.adapter.selectedPosition = onCard ? -1 : a.adapter.items.indexOf(a.retainPackage);
                a.adapter.notifyDataSetChanged();
                a.refreshPackageView();
                a.onPurchaseClicked();
                break;
        }
    }

    @Override
    public final void onCancel(Object... args) {
        MemberPurchaseActivity2 a = activity;
        switch (index) {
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
