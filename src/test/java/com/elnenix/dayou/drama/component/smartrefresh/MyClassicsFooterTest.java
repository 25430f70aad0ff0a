package com.elnenix.dayou.drama.component.smartrefresh;

import android.view.View;

import com.elnenix.dayou.drama.Host;
import com.elnenix.dayou.drama.ui.drama.WatchHistoryActivity;
import com.elnenix.dayou.drama.ui.main.HomeTabTest;
import com.scwang.smart.refresh.footer.classics.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The lists' load-more footer tells when a list has ended. */
@RunWith(RobolectricTestRunner.class)
public class MyClassicsFooterTest {

    @Test
    public void footerTellsWhenTheListHasNoMore() throws Exception {
        Host.server();
        WatchHistoryActivity screen = Robolectric.buildActivity(WatchHistoryActivity.class).setup().get();
        View footer = screen.binding.swipeRecyclerView.refreshLayout.getRefreshFooter().getView();
        // Logged out, the history is empty: the refresh ends with no more data.
        Host.until(() -> Host.shows(footer, screen.getString(R.string.srl_footer_nothing)));
        // Once logged in with more than a page watched, a refresh finds more: the footer's text shows again.
        int uid = HomeTabTest.login();
        for (int i = 1; i <= 13; i++) {
            HomeTabTest.call("/api/history/save", "uid=" + uid + "&vid=d" + (1000 + i) + "&episode_num=1");
        }
        screen.binding.swipeRecyclerView.refreshLayout.autoRefresh();
        Host.until(() -> screen.adapter.getItemCount() == 12);
        Host.until(() -> Host.shows(footer, screen.getString(R.string.srl_footer_pulling)));
    }
}
