package listener;

import android.Manifest;
import android.view.View;

import com.elnenix.dayou.drama.dialog.AppUpdateDialog;

import app.task.MultiTask;

/**
 * Buttons of the update dialog: 0 cancel and 2 close dismiss it; 1 asks for storage and then
 * installs or downloads (MultiTask.onGranted).
 */
public final class AppUpdateClickListener implements View.OnClickListener {
    public final AppUpdateDialog dialog;
    public final int code;

    public AppUpdateClickListener(AppUpdateDialog dialog, int code) {
        this.dialog = dialog;
        this.code = code;
    }

    @Override
    public final void onClick(View view) {
        if (code == 1) {
            dialog.permissions.permission(Manifest.permission.WRITE_EXTERNAL_STORAGE).request(new MultiTask(30, dialog));
            return;
        }
        dialog.dismiss();
    }
}
