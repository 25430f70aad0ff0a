/*
 * Runnable that shows or hides the loading dialog kept by a LoadingDialogHolder, chosen by mode.
 * Mode 0 creates the dialog lazily as non-cancelable, shows it if it is not already showing, and
 * schedules message 1 on the holder's handler for ten seconds later. Any other mode removes that
 * pending message and dismisses a showing dialog. On both paths, exceptions from show and dismiss
 * are caught and only logged.
 */
package app.web;

import android.app.Dialog;

import util.AppUtils;

public final class DialogToggleTask implements Runnable {

    public final LoadingDialogHolder owner;

    public final int mode;

    public DialogToggleTask(LoadingDialogHolder owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0:
                LoadingDialogHolder holder = this.owner;
                if (holder.dialog == null) {
                    holder.dialog = new LoadingDialog(holder, holder.activity);
                    holder.dialog.setCancelable(false);
                }
                try {
                    if (!holder.dialog.isShowing()) {
                        holder.dialog.show();
                        // The message is sent only when the dialog actually appears, so a repeated
                        // show request does not queue a second one.
                        holder.handler.sendEmptyMessageDelayed(1, 10000L);
                    }
                } catch (Exception e) {
                    AppUtils.logException(e);
                }
                break;
            default:
                LoadingDialogHolder holder1 = this.owner;
                Dialog dialog = holder1.dialog;
                if (dialog != null && dialog.isShowing()) {
                    try {
                        // Removing the pending message first keeps it from being delivered after
                        // this dismiss.
                        holder1.handler.removeMessages(1);
                        holder1.dialog.dismiss();
                    } catch (Exception e) {
                        AppUtils.logException(e);
                    }
                }
        }
    }
}
