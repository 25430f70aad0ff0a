/*
 * Starts the app, then opens the interstitial popup directly by its explicit Intent and checks
 * three things. The popup is still open after 300 ms and later finishes by itself. It loads the
 * one slot id stored in the AD_CONFIG key-value store. A second Intent delivered to the running
 * popup finishes it. Each test starts the app first so that the popup has a MainActivity to be
 * launched from.
 */
package com.elnenix.dayou.drama.ui.advertisement;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.elnenix.dayou.drama.Host;
import com.elnenix.dayou.drama.ui.MainActivity;
import com.elnenix.dayou.drama.ui.main.ProfileFragmentTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import app.util.KeyValueStore;
import util.AppLogger;

/** The interstitial popup (no opener in the app: started by its explicit Intent after the start). */
@RunWith(RobolectricTestRunner.class)
public class ADPopupActivityTest {

    @Test
    public void popupShowsItsAdAndClosesWithIt() throws Exception {
        MainActivity main = ProfileFragmentTest.startApp();
        ADPopupActivity popup = Robolectric.buildActivity(ADPopupActivity.class, new Intent(main, ADPopupActivity.class)).setup().get();
        Host.run(300);
        assertFalse(popup.isFinishing());
        Host.until(popup::isFinishing);
    }

    @Test
    public void aSingleConfiguredSlotIsTheOneLoaded() throws Exception {
        MainActivity main = ProfileFragmentTest.startApp();
        KeyValueStore store = new KeyValueStore("AD_CONFIG");
        // Waits until the app has written its own ad config, so the single-slot config written
        // next comes after that write.
        Host.until(() -> !store.getString("AD_CONFIG").isEmpty());
        store.put("[{\"ad_slot_type_v2\":92,\"ad_slot_id\":\"popup_only\"}]", "AD_CONFIG");
        Robolectric.buildActivity(ADPopupActivity.class, new Intent(main, ADPopupActivity.class)).setup();
        // The popup logs the screen code of the slot it loads under AppLogger's tag, so the exact
        // message proves that the one configured id was used.
        assertTrue(ShadowLog.getLogsForTag(AppLogger.TAG).stream().anyMatch(log -> log.msg.equals("ScreenCode=popup_only")));
    }

    @Test
    public void aSecondLaunchClosesThePopup() throws Exception {
        MainActivity main = ProfileFragmentTest.startApp();
        Intent intent = new Intent(main, ADPopupActivity.class);
        ActivityController<ADPopupActivity> popup = Robolectric.buildActivity(ADPopupActivity.class, intent).setup();
        // Delivering the same Intent again reaches the already-created popup through onNewIntent.
        popup.newIntent(intent);
        assertTrue(popup.get().isFinishing());
    }
}
