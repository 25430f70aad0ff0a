package download;

import android.view.View;

import com.elnenix.dayou.drama.dialog.AppUpdateDialog;

import java.io.File;

import toast.ToastUtils;

/**
 * Ends the update download: a saved APK is installed and the dialog shows it; a failure is toasted.
 */
public final class DownloadCallback {
    public final AppUpdateDialog dialog;
    public final String dir;
    public final String fileName;

    public DownloadCallback(AppUpdateDialog dialog, String dir, String fileName) {
        this.dialog = dialog;
        this.dir = dir;
        this.fileName = fileName;
    }

    public final void onDownloaded(File file) {
        dialog.appUpdater.installApk(file);
        dialog.binding.installView.setVisibility(View.VISIBLE);
    }

    public final void onFailed(String msg) {
        ToastUtils.show(msg);
    }
}
