package listener;

import android.view.View;

import com.elnenix.dayou.drama.dialog.ToastDialog;

/**
 * Index 0 (tvCancel) reports cancel and any other index (tvConfirm) reports confirm. The callback
 * is optional, and both paths dismiss.
 */
public final class ToastClickListener implements View.OnClickListener {

    public final ToastDialog dialog;
    public final int index;

    public ToastClickListener(ToastDialog dialog, int index) {
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        ToastDialog d = dialog;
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
