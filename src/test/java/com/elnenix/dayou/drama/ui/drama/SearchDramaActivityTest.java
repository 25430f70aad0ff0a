/*
 * Tests SearchDramaActivity against the backend server. It covers keyword results with paging and
 * playback, the keyword history and its storage, and the banner ad. Tests either open search from
 * Home's search icon or build it directly with the same plain Intent. type fills the keyword box
 * and taps search, and tags reads the history tags as space-separated text.
 */
package com.elnenix.dayou.drama.ui.drama;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elnenix.dayou.drama.Host;
import com.elnenix.dayou.drama.ui.MainActivity;
import com.elnenix.dayou.drama.ui.main.HomeTabTest;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import data.UserSession;

/** Search: opened from the Home tab's icon, results, keyword history, the banner ad. */
@RunWith(RobolectricTestRunner.class)
public class SearchDramaActivityTest {

    @Before
    public void setUp() throws Exception {
        // Every test needs the server running, including those that build the activity without
        // starting the app.
        Host.server();
    }

    /** Opened by the Intent the Home tab's search icon builds. */
    static SearchDramaActivity open() {
        Context app = RuntimeEnvironment.getApplication();
        return Robolectric.buildActivity(SearchDramaActivity.class, new Intent(app, SearchDramaActivity.class)).setup().get();
    }

    static void type(SearchDramaActivity search, String keyword) {
        search.binding.etKeyword.setText(keyword);
        search.binding.btnSearch.performClick();
    }

    static String tags(SearchDramaActivity search) {
        StringBuilder tags = new StringBuilder();
        for (int i = 0; i < search.binding.historyTagFlow.getChildCount(); i++) {
            // Each tag is followed by one space, so expected strings end in a space and an empty
            // history gives "".
            tags.append(((TextView) search.binding.historyTagFlow.getChildAt(i)).getText()).append(' ');
        }
        return tags.toString();
    }

    @Test
    public void searchFromHomeListsMatchesAndPlaysATappedOneBesideADislikableAd() {
        MainActivity main = HomeTabTest.startHome();
        main.homeFragment.binding.ivSearch.performClick();
        SearchDramaActivity search = Host.next(main, SearchDramaActivity.class);
        Host.run(200);
        // Opening focuses the keyword box and shows the keyboard; with no history yet, the history
        // area is hidden and one ad view sits in the container.
        assertTrue(search.binding.etKeyword.hasFocus());
        assertTrue(shadowOf((InputMethodManager) search.getSystemService(Context.INPUT_METHOD_SERVICE)).isSoftInputVisible());
        assertEquals(View.GONE, search.binding.historyLayout.getVisibility());
        assertEquals(1, search.binding.adContainer.getChildCount());

        search.binding.etKeyword.setText("总裁");
        search.binding.etKeyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // 22 names hold the keyword: a page of 20, then the last 2 when the list is scrolled to its end.
        Host.until(() -> search.adapter.getItemCount() == 20);
        Host.run(100);
        RecyclerView list = search.binding.swipeRecyclerView.recyclerView;
        assertEquals("闪婚后总裁每天都在追妻", HomeTabTest.title(list, 0));
        assertEquals(View.GONE, search.binding.emptyView.getVisibility());
        SmartRefreshLayout refresh = search.binding.swipeRecyclerView.refreshLayout;
        HomeTabTest.scrollToEnd(refresh, list);
        Host.until(() -> search.adapter.getItemCount() == 22);
        // The second page brings the list to 22; a further scroll to the end loads nothing more,
        // so page stays 2 and the refresh layout returns to None.
        assertEquals(2, search.page);
        Host.run(1000);
        HomeTabTest.scrollToEnd(refresh, list);
        Host.run(1000);
        assertEquals(2, search.page);
        assertEquals(RefreshState.None, refresh.getState());

        assertEquals("首富总裁回村了", HomeTabTest.title(list, 21));
        list.getLayoutManager().findViewByPosition(21).performClick();
        // Tapping the last result starts the player with that drama's vid, d1039.
        Intent play = shadowOf(search).getNextStartedActivity();
        assertEquals(DramaPlayActivity2.class.getName(), play.getComponent().getClassName());
        assertEquals("d1039", play.getStringExtra("vid"));

        ViewGroup ad = (ViewGroup) search.binding.adContainer.getChildAt(0);
        // The ad's last child is its dislike control, and tapping it removes the ad view.
        ad.getChildAt(ad.getChildCount() - 1).performClick();
        assertEquals(0, search.binding.adContainer.getChildCount());
    }

    @Test
    public void historyHoldsTheLastTenKeywordsNewestFirstWithoutRepeatsAndNoBlankOne() {
        SearchDramaActivity search = open();
        // A blank keyword is neither searched nor saved.
        type(search, "   ");
        assertEquals(View.GONE, search.binding.swipeRecyclerView.getVisibility());
        assertEquals(0, search.searchHistory.size());
        // Eleven keywords 剧0 to 剧10 and then 剧5 again: the history keeps 10, drops the oldest, 剧0,
        // and moves the repeated 剧5 to the front instead of listing it twice.
        for (int i = 0; i <= 10; i++) {
            type(search, "剧" + i);
        }
        type(search, "剧5");
        // No drama matches, so the empty view shows and the list has 0 items.
        Host.until(() -> search.binding.emptyView.getVisibility() == View.VISIBLE);
        assertEquals(0, search.adapter.getItemCount());
        assertEquals("剧5 剧10 剧9 剧8 剧7 剧6 剧4 剧3 剧2 剧1 ", tags(search));
        assertEquals("[\"剧5\",\"剧10\",\"剧9\",\"剧8\",\"剧7\",\"剧6\",\"剧4\",\"剧3\",\"剧2\",\"剧1\"]",
                new UserSession(2).store.get("", "search_key"));
    }

    @Test
    public void keptHistoryShowsOnOpenATappedTagSearchesAgainAndItCanBeCleared() {
        SearchDramaActivity first = open();
        type(first, "战神");
        type(first, "神医");
        first.binding.btnBack.performClick();
        // Back finishes the activity, and the history carries over into the next instance.
        assertTrue(first.isFinishing());

        SearchDramaActivity search = open();
        assertEquals(View.VISIBLE, search.binding.historyLayout.getVisibility());
        assertEquals("神医 战神 ", tags(search));
        // Tag index 1 is 战神; tapping it fills the box, searches again and moves the tag to the
        // front.
        search.binding.historyTagFlow.getChildAt(1).performClick();
        assertEquals("战神", search.binding.etKeyword.getText().toString());
        Host.until(() -> search.adapter.getItemCount() == 1);
        Host.run(100);
        assertEquals("战神归来", HomeTabTest.title(search.binding.swipeRecyclerView.recyclerView, 0));
        assertEquals("战神 神医 ", tags(search));

        // Clearing the text hides and empties the results and shows the history again.
        search.binding.etKeyword.setText("");
        assertEquals(View.VISIBLE, search.binding.historyLayout.getVisibility());
        assertEquals(View.GONE, search.binding.swipeRecyclerView.getVisibility());
        assertEquals(0, search.adapter.getItemCount());
        // Deleting the history hides its area and stores "" under search_key.
        search.binding.btnDeleteHistory.performClick();
        assertEquals(View.GONE, search.binding.historyLayout.getVisibility());
        assertEquals("", tags(search));
        assertEquals("", new UserSession(2).store.get("", "search_key"));
    }
}
