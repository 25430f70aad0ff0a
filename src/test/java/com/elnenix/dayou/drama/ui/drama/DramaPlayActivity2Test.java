/*
 * Drives the drama player through the real UI. Each test starts the app on a fresh device id,
 * accepts the privacy dialog and reaches Home. It then opens DramaPlayActivity2 either from Home's
 * recommend grid or from the Discovery tab. Assertions read the player's fragment, its dialogs and
 * the BackendServer's in-memory maps. fromHome and fromDiscovery both need the MainActivity that
 * start returns. pick and row drive the episode chooser, shown and find look up fragments and
 * views, and kept, history, call and data read the server's fields by reflection or call its HTTP
 * API directly.
 */
package com.elnenix.dayou.drama.ui.drama;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.elnenix.dayou.drama.Host;
import com.elnenix.dayou.drama.model.DramaInfo;
import com.elnenix.dayou.drama.ui.LogoActivity;
import com.elnenix.dayou.drama.ui.MainActivity;
import com.elnenix.dayou.drama.ui.advertisement.RewardVideoActivity;
import com.elnenix.dayou.drama.ui.dp.DramaDetailFragment;
import com.elnenix.videoplayer.component.DramaDetailControllerView;
import com.lelemao.duoxl.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.net.URI;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

import app.pay.AppUpdater;
import app.util.KeyValueStore;
import app.preload.PreloadManager;
import data.AppConfig;
import server.BackendServer;
import server.CacheProxyServer;

/**
 * The player as a user reaches it: a drama tapped on Home (device login, then the player) or the
 * Discovery feed's "next episode" (logged out), against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class DramaPlayActivity2Test {

    @Test
    public void opensFromHomePlaysOnAndSavesHistoryOnBack() throws Exception {
        MainActivity main = start();
        // Reads the server's view count for d1001 before opening, defaulting to 0, so the check
        // below is a +1 over whatever was counted before.
        int views = ((Map<String, Integer>) kept("views")).getOrDefault("d1001", 0);
        ActivityController<DramaPlayActivity2> player = fromHome(main);
        DramaPlayActivity2 a = player.get();
        assertEquals("闪婚后总裁每天都在追妻 第1集", a.binding.titleText.getText().toString());
        assertEquals(views + 1, (int) ((Map<String, Integer>) kept("views")).get("d1001"));
        // Running past one video's length lets episode 1 end, and the player moves on to episode 2
        // by itself, as the index and title show.
        Host.run(Host.VIDEO_MS + 500);
        assertEquals(2, a.detailFragment.playIndex);
        assertEquals(3, a.detailFragment.player.getCurrentPlayState());
        assertEquals("闪婚后总裁每天都在追妻 第2集", a.binding.titleText.getText().toString());

        a.binding.btnBack.performClick();
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        // Pausing the controller takes the activity through onPause; the wait then covers the time
        // the history entry takes to reach the server.
        player.pause();
        Host.until(() -> history(a.userSession.getUid()) != null);
        // The entry saved is the episode being played when leaving, 2, not the one the player was
        // opened at.
        assertEquals(2, (int) history(a.userSession.getUid()));
    }

    @Test
    public void swipeAndChooserPickEpisodes() throws Exception {
        DramaPlayActivity2 a = fromHome(start()).get();
        DramaDetailFragment f = a.detailFragment;
        // playIndex matches the episode number in the title, so it starts at 1 here and a swipe
        // must make it 2.
        int next = f.playIndex + 1;
        swipe(f.viewPager);
        Host.until(() -> f.playIndex == next && f.player.getCurrentPlayState() == 3);

        // Tapping the bottom bar opens the episode chooser and pauses playback, which shows as
        // play state 4 below.
        a.binding.rlBottom.performClick();
        Host.run(300);
        ChooseEpisodeDialog chooser = shown(a, ChooseEpisodeDialog.class);
        assertEquals(4, f.player.getCurrentPlayState());
        assertEquals(60, chooser.binding.recyclerView.getAdapter().getItemCount());
        assertEquals(3, chooser.binding.tabLayout.getChildCount());
        // Chooser rows are 0-based, so row 5 is episode 6; picking it dismisses the chooser and
        // plays that episode.
        row(chooser, 5).performClick();
        Host.until(() -> f.playIndex == 6 && f.player.getCurrentPlayState() == 3);
        assertNull(shown(a, ChooseEpisodeDialog.class));
        assertEquals("闪婚后总裁每天都在追妻 第6集", a.binding.titleText.getText().toString());
    }

    @Test
    public void comingEpisodesArePreloadedIntoTheCache() throws Exception {
        MainActivity main = start();
        PreloadManager cache = PreloadManager.getInstance(main);
        // Empties the proxy's cache folder first, so any cached file found afterward must come
        // from this player's preloading.
        for (File old : ((CacheProxyServer) cache.proxyServer).config.cacheRoot.listFiles()) old.delete();
        DramaPlayActivity2 a = fromHome(main).get();
        // Adapter item 1 is the second episode's URL; the cache must come to hold it while episode
        // 1 is the one playing.
        String second = (String) a.detailFragment.adapter.getItem(1);
        Host.until(() -> cache.isCached(second));
        File file = new File(URI.create(cache.getCachedUrl(second)));
        // The cached file's length must equal the size of the served episode.mp4, so the whole
        // file was stored, not a part.
        assertEquals(Files.size(Path.of("stubs/server/files/episode.mp4")), file.length());
    }

    @Test
    public void seekBarMovesThePlayback() throws Exception {
        DramaDetailFragment f = fromHome(start()).get().detailFragment;
        // The controller view is found by type anywhere inside the player's view tree.
        DramaDetailControllerView bar = find(f.player, DramaDetailControllerView.class);
        // Wrapping setProgress in start and stop tracking mimics a finger drag, so the seek is
        // made on release; the assertion expects progress 500 to land at half the video or later.
        bar.onStartTrackingTouch(bar.seekBar);
        bar.seekBar.setProgress(500);
        bar.onStopTrackingTouch(bar.seekBar);
        Host.run(100);
        assertTrue(f.player.videoView.getCurrentPosition() >= Host.VIDEO_MS / 2);
        assertEquals(3, f.player.getCurrentPlayState());
    }

    @Test
    public void tapPausesAndPauseDialogResumes() throws Exception {
        DramaPlayActivity2 a = fromHome(start()).get();
        DramaDetailFragment f = a.detailFragment;
        // A tap on the controller pauses playback and brings up the pause dialog, whose play
        // button resumes it and dismisses the dialog.
        find(f.player, DramaDetailControllerView.class).performClick();
        Host.run(200);
        assertEquals(4, f.player.getCurrentPlayState());
        shown(a, DramaPauseDialog.class).binding.btnPlay.performClick();
        Host.run(200);
        assertEquals(3, f.player.getCurrentPlayState());
        assertNull(shown(a, DramaPauseDialog.class));
    }

    @Test
    public void lockedEpisodeLogsInLoggedOutUserThenGuidesToUnlock() throws Exception {
        DramaPlayActivity2 a = fromDiscovery(start());
        assertFalse(a.userSession.isLogin());
        // unlock_num + 1 is the first episode past the free ones, so picking it needs an unlock.
        pick(a, a.dramaInfo.unlock_num + 1);
        Host.until(() -> shown(a, PurchaseGuideDialog.class) != null);
        assertTrue(a.userSession.isLogin());
        // The locked episode does not start: play state stays 0 while the guide is shown.
        assertEquals(0, a.detailFragment.player.getCurrentPlayState());
    }

    @Test
    public void rewardAdsUnlockEpisodesOnTheServer() throws Exception {
        DramaPlayActivity2 a = fromHome(start()).get();
        // Episode 9 is locked for this new device's account, so picking it brings up the purchase
        // guide.
        pick(a, 9);
        Host.until(() -> shown(a, PurchaseGuideDialog.class) != null);
        shown(a, PurchaseGuideDialog.class).binding.btnAD.performClick();
        UnlockGuideDialog guide = watchAd(a);
        // One watched ad unlocks two episodes: the guide shows 9-10 and the server stores 10 under
        // the key "uid/d1001"; the second ad moves these to 11-12 and 12.
        assertEquals("9-10", guide.binding.currentEpisode.getText().toString());
        assertEquals(10, (int) ((Map<String, Integer>) kept("unlocks")).get(a.userSession.getUid() + "/d1001"));

        guide.binding.btnAd.performClick();
        UnlockGuideDialog again = watchAd(a);
        assertEquals("11-12", again.binding.currentEpisode.getText().toString());
        assertEquals(12, (int) ((Map<String, Integer>) kept("unlocks")).get(a.userSession.getUid() + "/d1001"));
        again.binding.btnClose.performClick();
        // Closing the guide resumes play at the episode that was picked, 9.
        Host.until(() -> a.detailFragment.player.getCurrentPlayState() == 3);
        assertEquals(9, a.detailFragment.playIndex);
    }

    /** Watches the reward ad the player opened, hands its result back, returns the unlock guide. */
    static UnlockGuideDialog watchAd(DramaPlayActivity2 a) {
        // Takes the reward ad activity the player started and runs it.
        RewardVideoActivity ad = Host.next(a, RewardVideoActivity.class);
        // The stand-in closes the ad a second of app time after the reward, so app time stands
        // still until the unlock reply is in, however slowly the machine answers.
        long end = System.currentTimeMillis() + 10_000;
        // Polls for up to 10 s of real time, draining the main looper on each pass, until the ad
        // marks itself rewarded; the yield lets other threads run.
        while (!ad.rewarded && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
        Host.until(ad::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(ad).getResultCode());
        // The ad's result is fed to the player through its shadow, with the ad's own Intent as the
        // request.
        shadowOf(a).receiveResult(ad.getIntent(), Activity.RESULT_OK, shadowOf(ad).getResultIntent());
        // The binding is waited on too, because the fragment can be found before its binding is
        // set.
        Host.until(() -> shown(a, UnlockGuideDialog.class) != null && shown(a, UnlockGuideDialog.class).binding != null);
        return shown(a, UnlockGuideDialog.class);
    }

    @Test
    public void adUnlockRefusedWhenTodaysQuotaIsUsedUp() throws Exception {
        DramaPlayActivity2 a = fromHome(start()).get();
        // Five unlock calls for another drama, d1002, use up today's ad quota for this user, and
        // that also refuses ads for d1001.
        for (int i = 0; i < 5; i++) {
            call("/api/v2/user/unlock?uid=" + a.userSession.getUid() + "&vid=d1002&episode_num=8");
        }
        pick(a, 9);
        Host.until(() -> shown(a, PurchaseGuideDialog.class) != null);
        shown(a, PurchaseGuideDialog.class).binding.btnAD.performClick();
        Host.until(() -> ShadowToast.getTextOfLatestToast() != null);
        // Refused with the quota message: the guide stays on screen and no ad activity is started.
        assertEquals(a.getString(R.string.today_AD_reach_limit), ShadowToast.getTextOfLatestToast());
        assertNotNull(shown(a, PurchaseGuideDialog.class));
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void lastEpisodeEndsIntoTheNextDrama() throws Exception {
        MainActivity main = start();
        // A paid order for this device's account is set up before the player opens, so the last
        // episode can be reached.
        String client = new AppUpdater(main).getDeviceId();
        int uid = data(call("/api/v2/user/login?client_id=" + client)).getInt("id");
        Host.server.markPaid(data(call("/api/v3/app/pay/app?pay_method=1&package_id=3&uid=" + uid)).getString("order_no"));
        DramaPlayActivity2 a = fromHome(main).get();
        // Page 59 is episode 60, the last one; after it plays to the end, the player switches to
        // d1002 and starts its episode 1.
        a.detailFragment.viewPager.setCurrentItem(59, false);
        Host.until(() -> a.detailFragment.playIndex == 60 && a.detailFragment.player.getCurrentPlayState() == 3);
        Host.until(() -> "d1002".equals(a.vid) && a.detailFragment.player.getCurrentPlayState() == 3);
        assertEquals("重生之豪门千金归来 第1集", a.binding.titleText.getText().toString());
    }

    @Test
    public void loggedOutViewerIsOfferedMembershipByTheTimer() throws Exception {
        MainActivity main = start();
        KeyValueStore store = new KeyValueStore("CONFIG");
        // Cuts activate_dialog_seconds in the stored config from 60 to 1, so the membership
        // dialog's timer fires within the wait.
        store.put(store.getString("CONFIG").replace("\"activate_dialog_seconds\":60", "\"activate_dialog_seconds\":1"), "CONFIG");
        DramaPlayActivity2 a = fromDiscovery(main);
        Host.until(() -> shown(a, PurchaseMemberDialog2.class) != null);
    }

    /** Starts the app from the launcher on a fresh device, as StartApp does, and waits on Home. */
    public static MainActivity start() throws Exception {
        Host.server();
        Host.media();
        // A new ANDROID_ID from nanoTime gives each run a device id different from every earlier
        // one.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "device" + System.nanoTime());
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        LogoActivity logo = Robolectric.buildActivity(LogoActivity.class, launch).setup().get();
        Host.run(500);
        // The privacy dialog must be confirmed before LogoActivity moves on to MainActivity.
        logo.privacyDialog.getDialog().findViewById(R.id.tv_confirm).performClick();
        MainActivity main = Host.next(logo, MainActivity.class);
        // Waits until AppConfig holds a config, then gives Home one more second to load.
        Host.until(() -> new AppConfig().getConfig() != null);
        Host.run(1000);
        return main;
    }

    /** Taps the first drama of Home's recommend grid (d1001): device login, then the player. */
    static ActivityController<DramaPlayActivity2> fromHome(MainActivity main) {
        // Waits for the grid to exist and to lay out its first cell before tapping it.
        Host.until(() -> main.findViewById(R.id.recommendView) != null
                && ((RecyclerView) main.findViewById(R.id.recommendView)).getChildAt(0) != null);
        ((RecyclerView) main.findViewById(R.id.recommendView)).getChildAt(0).performClick();
        Host.until(() -> shadowOf(main).peekNextStartedActivity() != null);
        // The started Intent is only recorded, not run, so the player is built from it by hand and
        // then waited on until it reaches play state 3.
        ActivityController<DramaPlayActivity2> player =
                Robolectric.buildActivity(DramaPlayActivity2.class, shadowOf(main).getNextStartedActivity()).setup();
        Host.until(() -> player.get().detailFragment != null && player.get().detailFragment.player.getCurrentPlayState() == 3);
        return player;
    }

    /** The Discovery tab's "next episode", logged out: the player at episode 2 of the drama on screen. */
    static DramaPlayActivity2 fromDiscovery(MainActivity main) {
        main.binding.tabDiscovery.performClick();
        Host.until(() -> main.discoveryFragment.drawFragment != null);
        main.discoveryFragment.binding.btnNextEpisode.performClick();
        DramaPlayActivity2 a = Host.next(main, DramaPlayActivity2.class);
        Host.until(() -> a.detailFragment != null && a.detailFragment.player.getCurrentPlayState() == 3);
        assertEquals(2, a.detailFragment.playIndex);
        // The drama shown at the Discovery feed's current index must be the one the player opened.
        DramaInfo onScreen = (DramaInfo) main.discoveryFragment.dramas.get(main.discoveryFragment.drawFragment.currentIndex);
        assertEquals(onScreen.vid, a.vid);
        return a;
    }

    /** Swipes a vertical pager up by one page, as a finger does. */
    public static void swipe(ViewPager2 pager) {
        pager.beginFakeDrag();
        // Drags upward (negative) by 60% of the pager's height, more than half a page, so the
        // pager settles on the next page.
        pager.fakeDragBy(-pager.getHeight() * 0.6f);
        pager.endFakeDrag();
    }

    /** Picks an episode in the chooser as a user does. */
    static void pick(DramaPlayActivity2 a, int episode) {
        a.binding.rlBottom.performClick();
        Host.run(300);
        // Episodes are 1-based and chooser rows are 0-based, hence episode - 1.
        row(shown(a, ChooseEpisodeDialog.class), episode - 1).performClick();
        Host.run(100);
    }

    static View row(ChooseEpisodeDialog chooser, int position) {
        RecyclerView grid = chooser.binding.recyclerView;
        // Scrolling first lays the row out, since findViewByPosition returns null for a row that
        // is not laid out.
        grid.scrollToPosition(position);
        Host.run(100);
        return grid.getLayoutManager().findViewByPosition(position);
    }

    public static <T> T shown(FragmentActivity a, Class<T> type) {
        // Returns the first fragment of the type in the activity's own fragment manager, or null;
        // child fragments are not searched.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        return null;
    }

    public static <T extends View> T find(View view, Class<T> type) {
        // Depth-first: the view itself, then each child in order; the first match wins, and null
        // means none.
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** What the backend stand-in keeps in memory (views, unlocks, history). */
    @SuppressWarnings("unchecked")
    static <T> T kept(String name) throws Exception {
        // The fields are private, so they are read by reflection from the running server; the
        // unchecked cast relies on the caller's expected type.
        Field field = BackendServer.class.getDeclaredField(name);
        field.setAccessible(true);
        return (T) field.get(Host.server);
    }

    static Integer history(int uid) {
        try {
            Map<Integer, Map<String, Integer>> history = kept("history");
            // Gives null when the user has no history at all or none for d1001.
            return history.containsKey(uid) ? history.get(uid).get("d1001") : null;
        } catch (Exception e) {
            // Wraps reflection failures in an AssertionError, so the method can be called from
            // lambdas that cannot throw checked exceptions.
            throw new AssertionError(e);
        }
    }

    static String call(String path) throws Exception {
        // A blocking GET on the server's HTTP API, read whole as UTF-8.
        return new String(new URL(Host.server.baseUrl() + path).openStream().readAllBytes(), "UTF-8");
    }

    static JSONObject data(String reply) throws Exception {
        // The server's replies wrap their payload in a "data" object.
        return new JSONObject(reply).getJSONObject("data");
    }
}
