/*
 * Drives the watch-history screen through the app's own navigation. Each test starts the app with
 * HomeTabTest.startHome, taps the Profile tab's history entry and takes the activity that starts
 * next. The main test seeds history by calling the server's save endpoint for a freshly logged-in
 * user. It then checks the list order, paging, pull-to-refresh and a row tap against those saves.
 * The logged-out test checks the empty list, the member banner and the back button instead.
 */
package com.elnenix.dayou.drama.ui.drama;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.Settings;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elnenix.dayou.drama.Host;
import com.elnenix.dayou.drama.ui.MainActivity;
import com.elnenix.dayou.drama.ui.main.HomeTabTest;
import com.elnenix.dayou.drama.ui.user.MemberPurchaseActivity2;
import com.lelemao.duoxl.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.UUID;

/** Watch history, opened from the Profile tab's entry. */
@RunWith(RobolectricTestRunner.class)
public class WatchHistoryActivityTest {

    @Before
    public void freshDevice() throws Exception {
        Host.server();
        // A random ANDROID_ID makes each test a device the server has not seen, so history saved
        // by another test cannot show up here.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, UUID.randomUUID().toString());
    }

    static WatchHistoryActivity openFromProfile() {
        MainActivity main = HomeTabTest.startHome();
        main.binding.tabProfile.performClick();
        main.profileFragment.binding.txtWatchHistory.performClick();
        // The history screen is the activity the Profile tab's entry starts, taken from main as
        // the next one started.
        return Host.next(main, WatchHistoryActivity.class);
    }

    static String text(RecyclerView list, int row, int id) {
        // findViewByPosition returns null for a row that is not laid out, so callers let the list
        // settle with a short Host.run after the item count is reached and before reading any
        // text.
        return ((TextView) list.getLayoutManager().findViewByPosition(row).findViewById(id)).getText().toString();
    }

    @Test
    public void historyListsWatchedDramasNewestFirstPagesToItsEndReloadsAndPlaysFromTheWatchedEpisode() throws Exception {
        int uid = HomeTabTest.login();
        // Fourteen saves, d1001 to d1014, with episode i % 5 + 1. The last, i = 14, gives 14 % 5 +
        // 1 = 5, which is why the newest row shows episode 5.
        for (int i = 1; i <= 14; i++) {
            HomeTabTest.call("/api/history/save", "uid=" + uid + "&vid=d" + (1000 + i) + "&episode_num=" + (i % 5 + 1));
        }
        WatchHistoryActivity history = openFromProfile();
        assertEquals("观看历史", history.binding.titleBar.titleText.getText().toString());
        // The first page holds 12 of the 14 entries; the other 2 arrive with the load-more below.
        Host.until(() -> history.adapter.getItemCount() == 12);
        Host.run(100);
        RecyclerView list = history.binding.swipeRecyclerView.recyclerView;
        assertEquals("大明小掌柜", text(list, 0, R.id.item_title));
        assertEquals("看到第5集", text(list, 0, R.id.item_episode));
        // Logged in, the banner image stays empty; the logged-out test expects it to be set.
        assertNull(history.binding.ivBanner.getDrawable());

        SmartRefreshLayout refresh = history.binding.swipeRecyclerView.refreshLayout;
        // autoLoadMore returns true when it starts a load. Once page 2 has brought the last 2
        // entries there is no more, and the second call returns false.
        assertTrue(refresh.autoLoadMore());
        Host.until(() -> history.adapter.getItemCount() == 14);
        assertEquals(2, history.pageNum);
        Host.run(1000);
        assertFalse(refresh.autoLoadMore());

        // A 15th drama saved now is the newest, so after the refresh it takes row 0 and d1014
        // moves down to row 1.
        HomeTabTest.call("/api/history/save", "uid=" + uid + "&vid=d1015&episode_num=3");
        assertTrue(refresh.autoRefresh());
        // The refresh goes back to page one: 12 rows again, not 15 appended to what was shown.
        Host.until(() -> history.adapter.getItemCount() == 12);
        Host.run(100);
        assertEquals("迷雾庄园", text(list, 0, R.id.item_title));

        list.getLayoutManager().findViewByPosition(1).performClick();
        Intent play = shadowOf(history).getNextStartedActivity();
        assertEquals(DramaPlayActivity2.class.getName(), play.getComponent().getClassName());
        assertEquals("d1014", play.getStringExtra("vid"));
        // Row 1 is d1014, saved with episode 5, so the player is asked to start at index 5.
        assertEquals(5, play.getIntExtra("PlayIndex", 0));
    }

    @Test
    public void loggedOutTheBannerShowsAndOpensTheMemberPageAndBackCloses() {
        WatchHistoryActivity history = openFromProfile();
        Host.run(500);
        assertEquals(0, history.adapter.getItemCount());
        assertNotNull(history.binding.ivBanner.getDrawable());
        history.binding.ivBanner.performClick();
        Intent member = shadowOf(history).getNextStartedActivity();
        assertEquals(MemberPurchaseActivity2.class.getName(), member.getComponent().getClassName());
        assertEquals("WatchHistoryActivity", member.getStringExtra("FromPage"));
        assertEquals("Top", member.getStringExtra("FromAction"));
        history.binding.titleBar.backButton.performClick();
        assertTrue(history.isFinishing());
    }
}
