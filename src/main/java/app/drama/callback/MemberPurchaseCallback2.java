/*
 * Callbacks for PurchaseMemberDialog2. An action refreshes prices and buttons, then smooth-scrolls
 * the package list to the position passed as the first argument. A link click opens
 * CommonWebActivity with Type 3 from the dialog's host activity.
 */
package app.drama.callback;

import android.os.Bundle;

import com.elnenix.dayou.drama.ui.drama.PurchaseMemberDialog2;
import com.elnenix.dayou.drama.ui.setting.CommonWebActivity;

import listener.ActionListener;
import listener.LinkClickListener;
import util.EventTracker;

public final class MemberPurchaseCallback2 implements ActionListener, LinkClickListener {
    public final PurchaseMemberDialog2 dialog;

    public MemberPurchaseCallback2(PurchaseMemberDialog2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onAction(Object[] args) {
        PurchaseMemberDialog2 purchaseMemberDialog2 = dialog;
        // Prices and buttons are refreshed before scrolling. args[0] must be a non-null Integer
        // position, or the cast or unboxing throws.
        purchaseMemberDialog2.refreshPriceAndButtons();
        purchaseMemberDialog2.binding.packageRecyclerView.smoothScrollToPosition((Integer) args[0]);
    }

    @Override
    public final void onLinkClick(String url) {
        Bundle bundle = new Bundle();
        // The url argument is unused, so every link lands on the same Type 3 page.
        bundle.putInt("Type", 3);
        EventTracker.startActivity(this.dialog.hostActivity, CommonWebActivity.class, bundle);
    }
}
