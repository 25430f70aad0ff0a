package app.drama.callback;

import android.view.View;

import com.elnenix.dayou.drama.ui.drama.PurchaseLimitedDialog;

import core.ActionTask;

/**
 * Closes the limited-purchase dialog. Type 0 (btnClose) cancels and every other type (btnBuy)
 * confirms. The presenter may be null, but the breathing animator is always stopped before the
 * dialog is dismissed.
 */
public final class PurchaseLimitedClickListener implements View.OnClickListener {
    public final int type;
    public final PurchaseLimitedDialog dialog;

    public PurchaseLimitedClickListener(PurchaseLimitedDialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0:
                ActionTask actionTask = dialog.presenter;
                if (actionTask != null) {
                    actionTask.onCancel();
                }
                dialog.breathAnimator.stop();
                dialog.dismiss();
                break;
            default:
                ActionTask actionTask2 = dialog.presenter;
                if (actionTask2 != null) {
                    actionTask2.onConfirm();
                }
                dialog.breathAnimator.stop();
                dialog.dismiss();
                break;
        }
    }
}
