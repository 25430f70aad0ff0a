/*
 * Covers the Home tab from a cold launcher start. startHome goes through consent and splash into
 * MainActivity and waits for the category tabs, and recommendLoaded waits for the first recommend
 * page. The static helpers startHome, call, login, scrollToEnd and title are also used by other
 * screen tests to reach a known state, seed data through the server's HTTP endpoints and page
 * lists with a real drag. Expected counts are traced as dramas plus inserted ad rows per page, and
 * ad placement is checked by row index with assertAdRows.
 */
package com.elnenix.dayou.drama.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elnenix.dayou.drama.Host;
import com.elnenix.dayou.drama.adapter.MyPagerAdapter;
import com.elnenix.dayou.drama.common.base.BaseSmartRecyclerAdapter;
import com.elnenix.dayou.drama.model.DramaInfo;
import com.elnenix.dayou.drama.model.UserInfo;
import com.elnenix.dayou.drama.ui.LogoActivity;
import com.elnenix.dayou.drama.ui.MainActivity;
import com.elnenix.dayou.drama.ui.drama.DramaPlayActivity2;
import com.elnenix.dayou.drama.ui.drama.SearchDramaActivity;
import com.elnenix.dayou.drama.ui.home.HomeListFragment;
import com.elnenix.dayou.drama.ui.home.HomeRecommendFragment;
import com.elnenix.dayou.drama.ui.user.MemberPurchaseActivity2;
import com.lelemao.duoxl.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.youth.banner.Banner;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

import data.AppConfig;
import data.UserSession;
import json.JsonUtils;

/** The Home tab of the started app: categories, the recommend page, category lists, feed ads. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {

    @Before
    public void freshDevice() throws Exception {
        // The server is up before any activity starts, and each test runs as a new device id, so a
        // device login makes a new user.
        Host.server();
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, UUID.randomUUID().toString());
    }

    /** The launcher's start (consent, splash) into the Home tab, its categories loaded. */
    public static MainActivity startHome() {
        LogoActivity logo = Robolectric.buildActivity(LogoActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        // Lets the consent dialog appear before its confirm button is looked up.
        Host.run(300);
        logo.privacyDialog.getDialog().findViewById(R.id.tv_confirm).performClick();
        // On a device the config reply is in before the splash's 1 s are up; here app time runs faster.
        Host.until(() -> new AppConfig().getConfig() != null);
        MainActivity main = Host.next(logo, MainActivity.class);
        // Category tabs are added only after the home fragment gets its categories; a tab count
        // above zero marks that point.
        Host.until(() -> main.homeFragment.binding.tabLayout.getChildCount() > 0);
        return main;
    }

    /** The test's own call on the backend stand-in; returns the reply's data. */
    public static JSONObject call(String path, String query) throws Exception {
        // The query is appended as given, with no encoding, so callers pass only URL-safe values;
        // the try block closes the stream.
        try (InputStream in = new URL(Host.server().baseUrl() + path + "?" + query).openStream()) {
            // optJSONObject gives null when the reply has no object under data, and callers that
            // read from the result then fail.
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).optJSONObject("data");
        }
    }

    /** A fresh device user, saved as the logged-in user; returns its uid. */
    public static int login() throws Exception {
        // type=1 with a random client_id makes a new user on every call.
        JSONObject user = call("/api/v2/user/login", "type=1&client_id=" + UUID.randomUUID());
        // Saving into UserSession(0) lets the app started afterwards find the user logged in; the
        // returned id is the uid for later calls.
        new UserSession(0).save(JsonUtils.fromJson(UserInfo.class, user.toString()));
        return user.getInt("id");
    }

    static HomeRecommendFragment recommendLoaded(MainActivity main) {
        HomeRecommendFragment page = page(main.homeFragment, 0);
        // 18 rows is the first 15 dramas plus 3 ad rows, and the strip above the list holds 6
        // recommendations. The short run afterwards lets rows lay out so title can read them.
        Host.until(() -> page.listAdapter.getItemCount() == 18 && page.recommendAdapter.getItemCount() == 6);
        Host.run(100);
        return page;
    }

    @Test
    public void homeShowsCategoriesAndTheRecommendPage() {
        HomeFragment home = startHome().homeFragment;
        StringBuilder tabs = new StringBuilder();
        for (int i = 0; i < home.binding.tabLayout.getChildCount(); i++) {
            tabs.append(((TextView) home.binding.tabLayout.getChildAt(i)).getText()).append(' ');
        }
        // Each label is followed by a space, so the expected string ends in one.
        assertEquals("推荐 都市 甜宠 古装 逆袭 悬疑 ", tabs.toString());
        // Page 1 is the first category, and it gets the category's name as its Category argument.
        assertEquals("都市", HomeTabTest.<HomeListFragment>page(home, 1).getArguments().getString("Category"));
        HomeRecommendFragment page = recommendLoaded((MainActivity) home.getActivity());
        assertEquals(View.VISIBLE, page.binding.bannerLayout.banner.getVisibility());
        assertEquals(4, page.banners.size());
        assertEquals("闪婚后总裁每天都在追妻", title(page.binding.recommendView, 0));
        assertEquals("重生之豪门千金归来", title(page.binding.recommendView, 1));
        // Ads sit in rows 0, 4 and 8, so the first drama in the list is row 1.
        assertAdRows(page.listAdapter, 0, 4, 8);
        assertEquals("闪婚后总裁每天都在追妻", title(page.binding.recyclerView, 1));
        assertEquals(View.GONE, page.binding.loadingView.getVisibility());
        assertEquals(View.VISIBLE, home.binding.ivBanner.getVisibility());
    }

    @Test
    public void recommendListPagesToItsEnd() {
        HomeRecommendFragment page = recommendLoaded(startHome());
        SmartRefreshLayout refresh = page.binding.refreshLayout;
        // Page 2 adds 15 dramas, 18 + 15 = 33, and row 18 is the first of them.
        scrollToEnd(refresh, page.binding.recyclerView);
        Host.until(() -> page.listAdapter.getItemCount() == 33);
        assertEquals(2, page.page);
        assertEquals("离婚后前妻惊艳全城", ((DramaInfo) page.listAdapter.getItem(18)).name);
        Host.run(1000);
        scrollToEnd(refresh, page.binding.recyclerView);
        // 39 dramas: the third page holds the last 9.
        Host.until(() -> page.listAdapter.getItemCount() == 42);
        Host.run(1000);
        // A fourth drag after the 39th drama finds no more pages: page stays 3 and the layout ends
        // idle.
        scrollToEnd(refresh, page.binding.recyclerView);
        Host.run(1000);
        assertEquals(3, page.page);
        assertEquals(RefreshState.None, refresh.getState());
    }

    @Test
    public void pullDownBringsFreshAdsNotDoubledAndADislikedAdGoes() {
        HomeRecommendFragment page = recommendLoaded(startHome());
        // Ads are compared by identity, so a different ad object in row 0 marks the refresh as
        // done.
        Object oldAd = ((DramaInfo) page.listAdapter.getItem(0)).ad;
        page.binding.refreshLayout.autoRefresh();
        Host.until(() -> page.listAdapter.getItemCount() == 18 && ((DramaInfo) page.listAdapter.getItem(0)).ad != oldAd);
        Host.run(300);
        assertAdRows(page.listAdapter, 0, 4, 8);
        // Still 3 ads after the refresh, so the refresh replaced the old ads instead of adding to
        // them.
        assertEquals(3, page.adList.size());

        ViewGroup adView = (ViewGroup) page.binding.recyclerView.getLayoutManager().findViewByPosition(4);
        ViewGroup express = (ViewGroup) ((ViewGroup) adView.findViewById(R.id.ad_container)).getChildAt(0);
        // The last child of the express ad view is tapped as its dislike control. Removing row 4
        // leaves 17 rows, and the ad from row 8 moves up to row 7.
        express.getChildAt(express.getChildCount() - 1).performClick();
        assertEquals(17, page.listAdapter.getItemCount());
        assertAdRows(page.listAdapter, 0, 7);
    }

    @Test
    public void tappedRowsAndBannersGoToThePlayerOrTheMemberPage() {
        MainActivity main = startHome();
        HomeRecommendFragment page = recommendLoaded(main);
        // Row 1 is the first drama, d1001, because row 0 is an ad.
        page.binding.recyclerView.getLayoutManager().findViewByPosition(1).performClick();
        Host.until(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent play = shadowOf(main).getNextStartedActivity();
        assertEquals(DramaPlayActivity2.class.getName(), play.getComponent().getClassName());
        assertEquals("d1001", play.getStringExtra("vid"));

        // A recommendation tap sets main.vid instead of starting an activity; position 2 is the
        // third recommendation, d1003.
        page.binding.recommendView.getLayoutManager().findViewByPosition(2).performClick();
        assertEquals("d1003", main.vid);
        Banner banner = page.binding.bannerLayout.banner;
        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        // Looped banner: page 1 is the first banner, page 0 the last (the ad), page 2 the second.
        pages.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals("d1004", main.vid);
        // Page 0 is the ad banner, which opens the member page tagged Banner.
        pages.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent member = shadowOf(main).getNextStartedActivity();
        assertEquals(MemberPurchaseActivity2.class.getName(), member.getComponent().getClassName());
        assertEquals("Banner", member.getStringExtra("FromAction"));
    }

    @Test
    public void topIconsOpenTheMemberPageServiceAndSearch() {
        MainActivity main = startHome();
        HomeFragment home = main.homeFragment;
        // The top banner opens the member page tagged with this fragment and the Top action.
        home.binding.ivBanner.performClick();
        Intent member = shadowOf(main).getNextStartedActivity();
        assertEquals(MemberPurchaseActivity2.class.getName(), member.getComponent().getClassName());
        assertEquals("HomeFragment", member.getStringExtra("FromPage"));
        assertEquals("Top", member.getStringExtra("FromAction"));
        home.binding.ivCustomService.performClick();
        Host.run(100);
        // The service icon shows a dialog fragment found by its tag, after a short run so the
        // transaction has committed.
        assertNotNull(home.getChildFragmentManager().findFragmentByTag("WechatServiceDialog"));
        home.binding.ivSearch.performClick();
        assertEquals(SearchDramaActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aMemberSeesNeitherTheTopBannerNorAdBanners() throws Exception {
        int uid = login();
        // Orders package 3 for the new user and marks the order paid on the server. The user is
        // then read back and saved, so the app starts as a member.
        String order = call("/api/v3/app/pay/app", "uid=" + uid + "&package_id=3&money=128&title=x&pay_method=1").getString("order_no");
        assertTrue(Host.server().markPaid(order));
        new UserSession(0).save(JsonUtils.fromJson(UserInfo.class, call("/api/user/info", "uid=" + uid).toString()));
        MainActivity main = startHome();
        HomeRecommendFragment page = recommendLoaded(main);
        assertEquals(View.GONE, main.homeFragment.binding.ivBanner.getVisibility());
        // A member gets 3 banners instead of 4, without the ad banner, and no top banner icon.
        assertEquals(3, page.banners.size());
    }

    @Test
    public void categoryTabsFollowTapsAndSwipesAndListTheirDramasWithAds() {
        HomeFragment home = startHome().homeFragment;
        // Tapping a tab moves the pager to it.
        home.binding.tabLayout.getChildAt(1).performClick();
        assertEquals(1, home.binding.viewPager.getCurrentItem());
        HomeListFragment city = page(home, 1);
        // 20 dramas: a page of 15 with ads in rows 3, 7 and 11, then the last 5 at the end.
        Host.until(() -> city.adapter.getItemCount() == 18);
        // Ads sit at rows 3, 7 and 11 of the list.
        assertAdRows(city.adapter, 3, 7, 11);
        Host.run(1000);
        SmartRefreshLayout refresh = city.binding.secondRecyclerView.refreshLayout;
        RecyclerView list = city.binding.secondRecyclerView.recyclerView;
        scrollToEnd(refresh, list);
        // The second page adds the last 5 dramas: 18 + 5 = 23.
        Host.until(() -> city.adapter.getItemCount() == 23);
        assertEquals(2, city.page);
        assertEquals("总裁爹地宠上天", ((DramaInfo) city.adapter.getItem(18)).name);
        Host.run(1000);
        // Another drag finds nothing more: page stays 2 and the layout ends idle.
        scrollToEnd(refresh, list);
        Host.run(1000);
        assertEquals(2, city.page);
        assertEquals(RefreshState.None, refresh.getState());

        // Moving the pager to the last tab selects that tab and clears the first category's
        // selection.
        home.binding.viewPager.setCurrentItem(5);
        assertTrue(home.binding.tabLayout.getChildAt(5).isSelected());
        assertFalse(home.binding.tabLayout.getChildAt(1).isSelected());
        HomeListFragment mystery = page(home, 5);
        // 4 dramas: of the rows 3, 7 and 11 only the first is in the list.
        Host.until(() -> mystery.adapter.getItemCount() == 5);
        // Row 3 is the ad, after the first three dramas; the fourth drama follows it.
        assertAdRows(mystery.adapter, 3);
        assertEquals("消失的新娘", title(mystery.binding.secondRecyclerView.recyclerView, 0));
    }

    @Test
    public void categoryListReloadsOnPullWithoutDoubledAdsAndPlaysATappedRow() {
        MainActivity main = startHome();
        main.homeFragment.binding.tabLayout.getChildAt(5).performClick();
        HomeListFragment mystery = page(main.homeFragment, 5);
        Host.until(() -> mystery.adapter.getItemCount() == 5);
        Host.run(1000);
        // As on the recommend page, a new ad object in row 3 marks the reload as done, and the row
        // count stays 5.
        Object oldAd = ((DramaInfo) mystery.adapter.getItem(3)).ad;
        assertTrue(mystery.binding.secondRecyclerView.refreshLayout.autoRefresh());
        Host.until(() -> mystery.adapter.getItemCount() == 5 && ((DramaInfo) mystery.adapter.getItem(3)).ad != oldAd);
        Host.run(300);
        assertAdRows(mystery.adapter, 3);

        mystery.binding.secondRecyclerView.recyclerView.getLayoutManager().findViewByPosition(1).performClick();
        Host.until(() -> shadowOf(main).peekNextStartedActivity() != null);
        // Row 1 is the category list's second drama, d1009.
        assertEquals("d1009", shadowOf(main).getNextStartedActivity().getStringExtra("vid"));
    }

    /** The user's scroll to a list's end: what scrolls it (itself or a parent) scrolled down, then dragged on up. */
    public static void scrollToEnd(SmartRefreshLayout refresh, View list) {
        // Climbs from the list to the direct child of the refresh layout, since that is the view
        // that scrolls. The list must sit inside refresh, or getParent runs out at null.
        while (list.getParent() != refresh) {
            list = (View) list.getParent();
        }
        // 100,000 px is far past the end of any list here, and scrolling stops at the bottom.
        list.scrollBy(0, 100_000);
        Host.run(100);
        long t = SystemClock.uptimeMillis();
        // The drag starts at the horizontal middle, 80% of the way down, so the upward drag stays
        // inside the layout.
        float x = refresh.getWidth() / 2f, y = refresh.getHeight() * 0.8f;
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Ten moves of 30 px, 10 ms apart, take the finger 300 px up by 100 ms. The up event at
        // 120 ms ends the drag there, which is the pull that makes the layout load more.
        for (int i = 1; i <= 10; i++) {
            refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y - i * 30, 0));
        }
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x, y - 300, 0));
    }

    static void assertAdRows(BaseSmartRecyclerAdapter adapter, int... rows) {
        // Both sides are written as row numbers each followed by a space, for example rows 3 and 7
        // give "3 7 ", so a failure shows the expected and actual ad rows side by side.
        StringBuilder expected = new StringBuilder(), actual = new StringBuilder();
        for (int row : rows) {
            expected.append(row).append(' ');
        }
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // A row counts as an ad row when its DramaInfo carries a non-null ad; every item must
            // be a DramaInfo or the cast throws.
            if (((DramaInfo) adapter.getItem(i)).ad != null) {
                actual.append(i).append(' ');
            }
        }
        assertEquals(expected.toString(), actual.toString());
    }

    @SuppressWarnings("unchecked")
    static <T> T page(HomeFragment home, int index) {
        // The cast target comes from the caller's declared type, so a wrong type fails with
        // ClassCastException where the result is used, not here.
        return (T) ((MyPagerAdapter) home.binding.viewPager.getAdapter()).items.get(index);
    }

    public static String title(RecyclerView list, int row) {
        // The row must be laid out, because findViewByPosition returns null otherwise.
        View item = list.getLayoutManager().findViewByPosition(row);
        return ((TextView) item.findViewById(R.id.item_title)).getText().toString();
    }
}
