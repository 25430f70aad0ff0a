package listener;

import android.view.View;

import com.elnenix.dayou.drama.dialog.PurchaseTipsDialog;

/**
 * Index 0 (bntClose) reports cancel and any other index (btnBuy) reports confirm. The callback is
 * optional, and both paths dismiss.
 */
public final class PurchaseTipsClickListener implements View.OnClickListener {

    public final PurchaseTipsDialog dialog;
    public final int index;

    public PurchaseTipsClickListener(PurchaseTipsDialog dialog, int index) {
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        PurchaseTipsDialog d = dialog;
        if (d.callback != null) {
            if (index == 0) {
                d.callback.onCancel();
            } else {
                d.callback.onConfirm();
            }
        }
        d.dismiss();
    }
}
