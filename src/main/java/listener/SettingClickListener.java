/*
 * Dispatches the settings screen's taps by the code fixed at construction, one listener per view.
 * Most actions go through the activity's own members: its binding, its web page opener and its
 * update checker.
 */
package listener;

import android.os.Bundle;
import android.view.View;

import com.elnenix.dayou.drama.ui.setting.SettingActivity;

import app.drama.callback.TaggedTask;
import app.ui.callbacks.ActionDispatcher;
import format.FileSizeFormatter;
import util.EventTracker;

/**
 * Taps on the settings screen: 0 banner, 1 back, 2 user agreement, 3 privacy, 4 clear cache,
 * 5 update check, 6 log out.
 */
public final class SettingClickListener implements View.OnClickListener {
    public final SettingActivity activity;
    public final int code;

    public SettingClickListener(SettingActivity activity, int code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public final void onClick(View view) {
        switch (code) {
            case 0:
                EventTracker.track(activity.activity, "SettingActivity", "Top");
                return;
            case 1:
                activity.onBackPressed();
                return;
            case 2:
            case 3:
                // Codes 2 and 3 share this path, and subtracting 1 turns them into page types, so
                // code 3 gives Type 2.
                Bundle bundle = new Bundle();
                // Type 1 is the user agreement, 2 the privacy policy.
                bundle.putInt("Type", code - 1);
                activity.openWebPage(bundle);
                return;
            case 4:
                FileSizeFormatter.clearCache(activity);
                // The size is read again after clearing, so the label shows what is left rather
                // than the old figure.
                activity.binding.txtCache.setText(FileSizeFormatter.getCacheSize(activity));
                return;
            case 5:
                activity.appUpdater.checkUpdate(true);
                return;
            default:
                // Any code not matched above lands here, 6 included, and runs through the
                // dispatcher's confirm path.
                new ActionDispatcher(6, new TaggedTask(1, activity)).onConfirm();
        }
    }
}
