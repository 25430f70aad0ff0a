/*
 * Click handler for retain dialog buttons. Index 0 reports cancel to the dialog's confirmListener
 * and any other index reports confirm; both cases then stop the breathing animation and close the
 * dialog.
 */
package app.user;

import android.view.View;

import com.elnenix.dayou.drama.ui.user.PurchaseRetainDialog;

public final class RetainDialogClickListener implements View.OnClickListener {

    public final PurchaseRetainDialog dialog;
    public final int index;

    public RetainDialogClickListener(PurchaseRetainDialog dialog, int index) {
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        PurchaseRetainDialog d = dialog;
        switch (index) {
            case 0:
                // A null listener is skipped, but the animator still stops and the dialog is still
                // dismissed.
                if (d.confirmListener != null) {
                    d.confirmListener.onCancel();
                }
                d.breathAnimator.stop();
                d.dismiss();
                break;
            default:
                if (d.confirmListener != null) {
                    d.confirmListener.onConfirm();
                }
                d.breathAnimator.stop();
                d.dismiss();
                break;
        }
    }
}
