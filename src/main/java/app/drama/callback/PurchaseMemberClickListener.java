/*
 * Handles the clicks of the member purchase dialog, chosen by mode. Mode 0 shows the selected
 * package's notice text in a tips dialog, and mode 1 closes the dialog after telling its listener.
 * Any other mode starts payment, first through a confirmation dialog for package types 1 to 3.
 */
package app.drama.callback;

import android.view.View;

import app.ui.callbacks.ActionDispatcher;

import com.elnenix.dayou.drama.dialog.PurchaseTipsDialog;
import com.elnenix.dayou.drama.dialog.TrialTipsDialog;
import com.elnenix.dayou.drama.model.PayPackageInfo;
import com.elnenix.dayou.drama.ui.drama.PurchaseMemberDialog2;

public final class PurchaseMemberClickListener implements View.OnClickListener {
    public final int mode;
    public final PurchaseMemberDialog2 dialog;

    public PurchaseMemberClickListener(PurchaseMemberDialog2 purchaseMemberDialog2, int mode) {
        this.mode = mode;
        this.dialog = purchaseMemberDialog2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int mode = this.mode;
        PurchaseMemberDialog2 purchaseMemberDialog2 = this.dialog;
        switch (mode) {
            case 0:
                TrialTipsDialog.newInstance(purchaseMemberDialog2.adapter.getSelectedItem().getNotice_text())
                        .showDialog(purchaseMemberDialog2.getChildFragmentManager());
                return;
            case 1:
                if (purchaseMemberDialog2.listener != null) {
                    // The listener receives two things. The flag is true only for a non-VIP user
                    // with a package chosen, and the package itself may be null.
                    boolean pendingResult = !purchaseMemberDialog2.helper.isVip()
                            && purchaseMemberDialog2.selectedPackage != null;
                    purchaseMemberDialog2.listener.onCancel(pendingResult, purchaseMemberDialog2.selectedPackage);
                }
                // The breathing animation is stopped before dismiss, as on every other close.
                purchaseMemberDialog2.breathAnimator.stop();
                purchaseMemberDialog2.dismiss();
                return;
            default:
                PayPackageInfo selected = purchaseMemberDialog2.adapter.getSelectedItem();
                // package types 1 to 3 ask for confirmation before paying
                if (selected != null && (selected.getType() == 1 || selected.getType() == 2 || selected.getType() == 3)) {
                    PurchaseTipsDialog instance = PurchaseTipsDialog.newInstance(selected);
                    // Here payment is left to the confirmation dialog's callback, an
                    // ActionDispatcher of kind 4 bound to this dialog, instead of calling
                    // confirmPay.
                    instance.callback = new ActionDispatcher(4, purchaseMemberDialog2);
                    instance.showDialog(purchaseMemberDialog2.getChildFragmentManager());
                    return;
                }
                // A null selection, or any other type such as 0 or 4, goes straight to confirmPay.
                purchaseMemberDialog2.confirmPay();
                return;
        }
    }
}
