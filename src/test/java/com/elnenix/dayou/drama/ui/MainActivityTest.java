package com.elnenix.dayou.drama.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.elnenix.dayou.drama.Host;
import com.elnenix.dayou.drama.databinding.DialogMemberPurchase2Binding;
import com.elnenix.dayou.drama.ui.drama.DramaPlayActivity2;
import com.elnenix.dayou.drama.ui.drama.PurchaseMemberDialog2;
import com.elnenix.dayou.drama.ui.user.BindPhoneActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.util.KeyValueStore;
import data.UserSession;

/** The main screen: tabs, a tapped drama's route to the player, the forced phone binding. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void setUp() throws Exception {
        Host.server();
    }

    private static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void tabsShowTheirFragmentAndHideTheOthers() {
        MainActivity main = start();
        main.binding.tabDiscovery.performClick();
        assertShown(main, main.discoveryFragment);
        assertTrue(main.binding.tabDiscovery.isSelected());
        main.binding.tabProfile.performClick();
        assertShown(main, main.profileFragment);
        main.binding.tabHome.performClick();
        assertShown(main, main.homeFragment);
        assertFalse(main.binding.tabProfile.isSelected());
    }

    /**
     * Exactly the shown fragment must be added and not hidden. Each of the other two must be
     * hidden or not yet added.
     */
    private static void assertShown(MainActivity main, Fragment shown) {
        for (Fragment f : new Fragment[]{main.homeFragment, main.discoveryFragment, main.profileFragment}) {
            assertEquals(f == shown, f.isAdded() && !f.isHidden());
        }
    }

    @Test
    public void aTappedDramaLogsInFirstThenOffersMembershipThenPlays() {
        MainActivity main = start();
        // With no saved user, the login comes first; the player intent for d1003 is read only
        // after UserSession reports a login.
        main.checkAndPlay("d1003");
        Host.until(() -> new UserSession(0).isLogin());
        Intent play = shadowOf(main).getNextStartedActivity();
        assertEquals(DramaPlayActivity2.class.getName(), play.getComponent().getClassName());
        assertEquals("d1003", play.getStringExtra("vid"));

        // Logged in but no member: the member sheet first; closing it plays.
        main.checkAndPlay("d1004");
        // Lets the sheet's fragment transaction run so the sheet shows up among the manager's
        // fragments.
        Host.run(100);
        PurchaseMemberDialog2 sheet = (PurchaseMemberDialog2) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof PurchaseMemberDialog2).findFirst().get();
        // "Auto" records how the sheet was opened. While the sheet is open, no player intent has
        // been requested.
        assertEquals("Auto", main.purchaseType);
        assertNull(shadowOf(main).peekNextStartedActivity());
        ((DialogMemberPurchase2Binding) sheet.binding).btnClose.performClick();
        assertEquals("d1004", shadowOf(main).getNextStartedActivity().getStringExtra("vid"));
    }

    @Test
    public void aForcedBindingOpensThePhoneBindingInsteadOfTheOffer() {
        MainActivity first = start();
        first.checkAndPlay("d1002");
        Host.until(() -> new UserSession(0).isLogin());
        // Discards the first player intent so it cannot be mistaken for what the second activity
        // starts.
        shadowOf(first).getNextStartedActivity();
        // mobile_forced 1 in the cached config makes the next MainActivity, whose user is already
        // logged in, open BindPhoneActivity.
        new KeyValueStore("CONFIG").put("{\"mobile_forced\":1}", "CONFIG");

        MainActivity main = start();
        Host.until(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals(BindPhoneActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // The automatic member offer stays undone because the phone binding opened in its place.
        assertFalse(new UserSession(0).isAutoDone());
    }
}
