/*
 * Runs the follow-up step that UserInfoCallback posts after a user info refresh. Mode 0 opens the
 * phone binding screen from the callback's MainActivity; any other mode marks the automatic step
 * done and records a tracking event.
 */
package app.ui.callbacks;

import android.content.Intent;

import com.elnenix.dayou.drama.ui.MainActivity;
import com.elnenix.dayou.drama.ui.user.BindPhoneActivity;

import util.EventTracker;

public final class MainDelayedTask implements Runnable {
    public final int mode;
    public final UserInfoCallback owner;

    public MainDelayedTask(UserInfoCallback userInfoCallback, int mode) {
        this.mode = mode;
        this.owner = userInfoCallback;
    }

    @Override
    public final void run() {
        UserInfoCallback userInfoCallback = this.owner;
        switch (mode) {
            case 0:
                MainActivity mainActivity = userInfoCallback.activity;
                mainActivity.startActivity(new Intent(mainActivity.activity, BindPhoneActivity.class));
                return;
            default:
                // Once this is marked done, the next refresh sees isAutoDone() as true and runs
                // the update check instead of posting this step again.
                userInfoCallback.activity.userStore.setAutoDone();
                EventTracker.track(userInfoCallback.activity.activity, "MainActivity", "Auto");
                return;
        }
    }
}
