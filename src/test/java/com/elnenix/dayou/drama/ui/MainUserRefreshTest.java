/*
 * Restarts MainActivity on top of a logged-in one, so the saved user is found at start. It checks
 * that the member offer comes first and is marked done, then that a newer served version brings up
 * the update dialog.
 */
package com.elnenix.dayou.drama.ui;

import static com.elnenix.dayou.drama.ui.main.ProfileFragmentTest.dialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.elnenix.dayou.drama.Host;
import com.elnenix.dayou.drama.dialog.AppUpdateDialog;
import com.elnenix.dayou.drama.ui.main.ProfileFragmentTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Main's background refresh of a saved user: the member offer once, then the update check. */
@RunWith(RobolectricTestRunner.class)
public class MainUserRefreshTest {

    /**
     * An explicit intent built from the previous activity starts a fresh MainActivity that reads
     * the same stored session.
     */
    static MainActivity restart(MainActivity before) {
        return Robolectric.buildActivity(MainActivity.class, new Intent(before, MainActivity.class)).setup().get();
    }

    @Test
    public void savedUserIsRefreshedThenOfferedMembershipOnceThenAnUpdate() throws Exception {
        MainActivity main = restart(ProfileFragmentTest.loggedIn());
        Host.until(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals("Auto", shadowOf(main).getNextStartedActivity().getStringExtra("FromAction"));
        assertTrue(main.userStore.isAutoDone());

        // A served version code of 2 makes the next start show AppUpdateDialog. The finally block
        // puts back 1, so later tests see no update.
        Host.server.setVersionCode(2);
        try {
            MainActivity again = restart(main);
            dialog(again, AppUpdateDialog.class);
        } finally {
            Host.server.setVersionCode(1);
        }
    }
}
