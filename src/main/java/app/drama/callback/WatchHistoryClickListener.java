/*
 * Click handler for the watch history screen: type 0 acts as a back press, and any other type
 * records a WatchHistoryActivity event labelled Top.
 */
package app.drama.callback;

import android.view.View;

import com.elnenix.dayou.drama.ui.drama.WatchHistoryActivity;

import util.EventTracker;

public final class WatchHistoryClickListener implements View.OnClickListener {
    public final int type;
    public final WatchHistoryActivity activity;

    public WatchHistoryClickListener(WatchHistoryActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (this.type) {
            case 0: {
                activity.onBackPressed();
                break;
            }

            default: {
                EventTracker.track(activity.activity, "WatchHistoryActivity", "Top");
                break;
            }
        }
    }
}
