/*
 * Holds the current loading dialog in one static field, which show fills and dismiss empties, so
 * any caller can close what another opened.
 */
package loading;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;

import com.elnenix.dayou.drama.databinding.DialogLoadingBinding;

/**
 * One app-wide, non-cancelable progress dialog. Showing it again replaces the one on screen.
 */
public final class LoadingDialog {
    public static Dialog dialog;

    public static void show(Context context) {
        // A finishing activity can't host a new window, so show returns here and leaves any
        // current dialog as it is.
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        dismiss();
        dialog = new Dialog(context);
        dialog.setContentView(DialogLoadingBinding.inflate(LayoutInflater.from(context)).getRoot());
        dialog.setCancelable(false);
        // The transparent window background leaves only the inflated layout visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }

    public static void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // The field is cleared even when the dialog was already hidden, so it never keeps a dead
        // dialog and its context.
        dialog = null;
    }
}
