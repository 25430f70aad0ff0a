/*
 * Callbacks that PurchaseMemberDialog hands to other components. Any action, whatever its
 * arguments, re-renders the dialog's price view, and any link click opens CommonWebActivity from
 * the dialog's host activity.
 */
package app.drama.callback;

import android.os.Bundle;

import com.elnenix.dayou.drama.ui.drama.PurchaseMemberDialog;
import com.elnenix.dayou.drama.ui.setting.CommonWebActivity;

import listener.ActionListener;
import listener.LinkClickListener;
import util.EventTracker;

public final class MemberPurchaseCallback implements ActionListener, LinkClickListener {
    public final PurchaseMemberDialog dialog;

    public MemberPurchaseCallback(PurchaseMemberDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onAction(Object[] args) {
        this.dialog.updatePriceView();
    }

    @Override
    public final void onLinkClick(String url) {
        Bundle bundle = new Bundle();
        // The clicked url is ignored; the Type extra 3 alone selects the page shown.
        bundle.putInt("Type", 3);
        EventTracker.startActivity(this.dialog.hostActivity, CommonWebActivity.class, bundle);
    }
}
