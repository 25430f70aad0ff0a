package listener;

import android.view.View;

import com.elnenix.dayou.drama.dialog.RequestPermissionsDialog;

/**
 * The dialog holds no callback, so both buttons (index 0 cancel, 1 confirm) only dismiss it.
 */
public final class PermissionDialogClickListener implements View.OnClickListener {

    public final RequestPermissionsDialog dialog;
    public final int index;

    public PermissionDialogClickListener(RequestPermissionsDialog dialog, int index) {
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
