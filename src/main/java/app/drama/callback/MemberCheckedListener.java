/*
 * Keeps two payment checkboxes of a PurchaseMemberDialog from both being checked. The type-0
 * listener unchecks cbWechatPay when its own box turns on, and any other type unchecks cbAliPay.
 */
package app.drama.callback;

import android.widget.CompoundButton;

import com.elnenix.dayou.drama.ui.drama.PurchaseMemberDialog;

public final class MemberCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final int type;
    public final PurchaseMemberDialog dialog;

    public MemberCheckedListener(PurchaseMemberDialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (type) {
            case 0:
                // Only a change to checked acts, so the uncheck it causes cannot bounce back.
                if (isChecked) {
                    dialog.binding.cbWechatPay.setChecked(false);
                }
                break;
            default:
                if (isChecked) {
                    dialog.binding.cbAliPay.setChecked(false);
                }
                break;
        }
    }
}
