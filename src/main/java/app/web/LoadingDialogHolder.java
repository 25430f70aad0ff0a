/*
 * Shared state for a loading dialog: its activity, a lazily created dialog, a title and a handler.
 * The handler is built on the main looper, so its messages run on the UI thread. DialogToggleTask
 * fills in the dialog and schedules message 1 on this handler.
 */
package app.web;

import android.app.Activity;
import android.os.Looper;

import task.LoadingDialogHandler;

public final class LoadingDialogHolder {

    public final Activity activity;

    public LoadingDialog dialog;

    public final LoadingDialogHandler handler = new LoadingDialogHandler(this, Looper.getMainLooper(), 1);

    public final String title;

    public LoadingDialogHolder(Activity activity, String title) {
        this.activity = activity;
        this.title = title;
    }
}
