package com.elnenix.dayou.drama.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.elnenix.dayou.drama.Host;
import com.elnenix.dayou.drama.databinding.ActivityLogoBinding;
import com.elnenix.dayou.drama.model.AdConfigInfo;
import com.elnenix.dayou.drama.model.ConfigResp;
import com.elnenix.dayou.drama.model.PayPackageInfo;
import com.lelemao.duoxl.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.util.KeyValueStore;
import data.AppConfig;
import data.UserSession;
import util.StringUtils;

/** The splash screen: consent, the cached configs and the splash decision. */
@RunWith(RobolectricTestRunner.class)
public class LogoActivityTest {

    @Before
    public void setUp() throws Exception {
        Host.server();
    }

    private static LogoActivity launch() {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        return Robolectric.buildActivity(LogoActivity.class, intent).setup().get();
    }

    /**
     * Writes the three CONFIG entries an earlier run would leave behind: consent, the count of
     * previous launches, and the raw server config that can carry launch_limit.
     */
    private static void consentGiven(int launchCount, String config) {
        new KeyValueStore("CONFIG").put(Boolean.TRUE, "PrivacyAgreed");
        new KeyValueStore("CONFIG").put(launchCount, "LaunchCount");
        new KeyValueStore("CONFIG").put(config, "CONFIG");
    }

    @Test
    public void agreeingOpensTheHomeTabWithTheServersDramas() {
        LogoActivity logo = launch();
        Host.run(100);
        // The dialog exists only after the looper has run, which is why Host.run comes before the
        // click.
        logo.privacyDialog.getDialog().findViewById(R.id.tv_confirm).performClick();
        MainActivity main = Host.next(logo, MainActivity.class);
        Host.until(() -> Host.shows(main.binding.getRoot(), "都市") && Host.shows(main.binding.getRoot(), "神医下山"));
        assertTrue(main.homeFragment.isVisible());
        assertTrue(logo.isFinishing());
    }

    @Test
    public void refusingConsentClosesTheAppWithoutRequests() {
        LogoActivity logo = launch();
        Host.run(100);
        logo.privacyDialog.getDialog().findViewById(R.id.tv_cancel).performClick();
        assertTrue(logo.isFinishing());
        // After 1.5 s of app time nothing has been started, the consent flag is not true, and the
        // cached config is still empty.
        Host.run(1500);
        assertNull(shadowOf(logo).getNextStartedActivity());
        assertFalse(Boolean.TRUE.equals(new KeyValueStore("CONFIG").get(Boolean.FALSE, "PrivacyAgreed")));
        assertEquals("", new KeyValueStore("CONFIG").getString("CONFIG"));
    }

    @Test
    public void configsAreCachedAndTheLaunchIsCounted() {
        // A stored count of 4 is expected to become 5 by the end, which counts this launch.
        consentGiven(4, "");
        LogoActivity logo = launch();
        // The config, ad slots and pay packages are cached separately, so the wait covers all
        // three before any is read.
        Host.until(() -> new AppConfig().getConfig() != null
                && !new KeyValueStore("AD_CONFIG").getString("AD_CONFIG").isEmpty()
                && !new UserSession(1).getPackages().isEmpty());
        ConfigResp config = new AppConfig().getConfig();
        assertEquals(1, config.getSearch_show());
        List<AdConfigInfo> slots = StringUtils.parseList(AdConfigInfo.class, new KeyValueStore("AD_CONFIG").getString("AD_CONFIG"));
        assertEquals(3, slots.get(0).getAd_slot_type_v2());
        List<PayPackageInfo> packages = new UserSession(1).getPackages();
        assertEquals("连续包月", packages.get(0).getTitle());
        // Any positive save time shows that the pay config was stored.
        assertTrue((Long) new KeyValueStore("PAY_CONFIG").get(0L, "CONFIG_SAVE_TIME") > 0);
        assertEquals(5, new KeyValueStore("CONFIG").get(0, "LaunchCount"));
        // Stored consent: no dialog, and with no splash allowed the logo leads on after a second.
        assertNull(logo.privacyDialog);
        Host.next(logo, MainActivity.class);
    }

    @Test
    public void splashAdShowsOnceTheLaunchCountPassesTheLimitThenLeadsToMain() {
        // A stored count of 2 against launch_limit 2 shows the ad. The next test's count of 1
        // shows none.
        consentGiven(2, "{\"launch_limit\":2}");
        LogoActivity logo = launch();
        ActivityLogoBinding binding = logo.binding;
        Host.run(200);
        assertEquals(1, binding.splashContainer.getChildCount());
        assertTrue(Host.shows(binding.splashContainer, "广告"));
        // Nothing is started while the ad is up; Host.next then waits, up to 10 s of real time,
        // for MainActivity to be requested.
        assertNull(shadowOf(logo).peekNextStartedActivity());
        Host.next(logo, MainActivity.class);
        assertTrue(logo.isFinishing());
    }

    @Test
    public void noSplashAdForAMemberOrBelowTheLimit() {
        consentGiven(1, "{\"launch_limit\":2}");
        LogoActivity logo = launch();
        Host.run(200);
        assertEquals(0, logo.binding.splashContainer.getChildCount());
        Host.next(logo, MainActivity.class);

        consentGiven(5, "{\"launch_limit\":2}");
        // A type 2 account expiring 86400 seconds from now counts as a member. Even with count 5,
        // above the limit, no ad view is added.
        new KeyValueStore("ACCOUNT").put("{\"id\":7,\"type\":2,\"expired_date\":\"" + (System.currentTimeMillis() / 1000 + 86400) + "\"}", "ACCOUNT");
        LogoActivity member = launch();
        Host.run(200);
        assertEquals(0, member.binding.splashContainer.getChildCount());
    }
}
