/*
 * Keeps the two pay checkboxes mutually exclusive. The listener with index 0 unchecks cbWechatPay
 * when its button is checked, and any other index unchecks cbAliPay.
 */
package app.user;

import android.widget.CompoundButton;

import com.elnenix.dayou.drama.ui.user.MemberPurchaseActivity2;

public final class PurchaseToggleListener implements CompoundButton.OnCheckedChangeListener {

    public final MemberPurchaseActivity2 activity;
    public final int index;

    public PurchaseToggleListener(MemberPurchaseActivity2 activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton btn, boolean isChecked) {
        MemberPurchaseActivity2 a = activity;
        switch (index) {
            case 0:
                // Unchecking is ignored, so clearing the other box cannot bounce back, and both
                // boxes may end unchecked.
                if (isChecked) a.binding.cbWechatPay.setChecked(false);
                break;
            default:
                if (isChecked) a.binding.cbAliPay.setChecked(false);
                break;
        }
    }
}
