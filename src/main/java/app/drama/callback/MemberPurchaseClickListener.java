/*
 * Handles three buttons of PurchaseMemberDialog, chosen by type. Type 0 shows the trial notice,
 * type 1 closes the dialog, and any other type starts payment, first through a tips dialog for
 * some package types. Each branch that needs a package reads the adapter's item at
 * selectedPosition, so a valid selection must exist before the click.
 */
package app.drama.callback;

import android.view.View;

import com.elnenix.dayou.drama.adapter.MemberPurchaseAdapter;
import com.elnenix.dayou.drama.dialog.PurchaseTipsDialog;
import com.elnenix.dayou.drama.dialog.TrialTipsDialog;
import com.elnenix.dayou.drama.model.PayPackageInfo;
import com.elnenix.dayou.drama.ui.drama.PurchaseMemberDialog;

import app.ui.callbacks.ActionDispatcher;

public final class MemberPurchaseClickListener implements View.OnClickListener {
    public final int type;
    public final PurchaseMemberDialog dialog;

    public MemberPurchaseClickListener(PurchaseMemberDialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0: {
                MemberPurchaseAdapter adapter = dialog.adapter;
                TrialTipsDialog.newInstance(((PayPackageInfo) adapter.getItem(adapter.selectedPosition)).getNotice_text())
                        .showDialog(dialog.getChildFragmentManager());
                break;
            }
            case 1:
                dialog.breathAnimator.stop();
                dialog.dismiss();
                break;
            default: {
                MemberPurchaseAdapter adapter = dialog.adapter;
                PayPackageInfo memberPurchaseInfo = (PayPackageInfo) adapter.getItem(adapter.selectedPosition);
                // Package types 1, 2 and 3 go through PurchaseTipsDialog, whose callback is an
                // ActionDispatcher of kind 3 bound to this dialog. Any other package type, such as
                // 0 or 4, calls confirmPay at once.
                if (memberPurchaseInfo.getType() == 1 || memberPurchaseInfo.getType() == 2 || memberPurchaseInfo.getType() == 3) {
                    PurchaseTipsDialog tipsDialog = PurchaseTipsDialog.newInstance(memberPurchaseInfo);
                    tipsDialog.callback = new ActionDispatcher(3, dialog);
                    tipsDialog.showDialog(dialog.getChildFragmentManager());
                } else {
                    dialog.confirmPay();
                }
                break;
            }
        }
    }
}
