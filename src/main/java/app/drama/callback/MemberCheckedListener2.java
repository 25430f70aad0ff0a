/*
 * Keeps the payment checkboxes of PurchaseMemberDialog2 from both being checked. A type-0 listener
 * clears cbWechatPay once its own box is checked, and every other type clears cbAliPay. The
 * dialog's binding field is cast to DialogMemberPurchase2Binding before use.
 */
package app.drama.callback;

import android.widget.CompoundButton;

import com.elnenix.dayou.drama.databinding.DialogMemberPurchase2Binding;
import com.elnenix.dayou.drama.ui.drama.PurchaseMemberDialog2;

public final class MemberCheckedListener2 implements CompoundButton.OnCheckedChangeListener {
    public final int type;
    public final PurchaseMemberDialog2 dialog;

    public MemberCheckedListener2(PurchaseMemberDialog2 dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (type) {
            case 0:
                // The cast throws ClassCastException if the dialog holds any other binding type.
                if (isChecked) {
                    ((DialogMemberPurchase2Binding) dialog.binding).cbWechatPay.setChecked(false);
                }
                break;
            default:
                if (isChecked) {
                    ((DialogMemberPurchase2Binding) dialog.binding).cbAliPay.setChecked(false);
                }
                break;
        }
    }
}
