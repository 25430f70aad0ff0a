/*
 * Tests the Discovery tab's paged video feed inside a started app. discovery() switches to the tab
 * and waits until its draw fragment exists and its player reports state 3. The tests then swipe,
 * tap and jump through that fragment's view pager, adapter and player, and compare the title bar
 * with titles built from the fragment's own drama list. Playback is read as the player's state
 * numbers: 3 before a tap and after resume, 4 after the tap that pauses.
 */
package com.elnenix.dayou.drama.ui.main;

import static com.elnenix.dayou.drama.ui.drama.DramaPlayActivity2Test.find;
import static com.elnenix.dayou.drama.ui.drama.DramaPlayActivity2Test.shown;
import static com.elnenix.dayou.drama.ui.drama.DramaPlayActivity2Test.start;
import static com.elnenix.dayou.drama.ui.drama.DramaPlayActivity2Test.swipe;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.elnenix.dayou.drama.Host;
import com.elnenix.dayou.drama.model.DramaInfo;
import com.elnenix.dayou.drama.ui.MainActivity;
import com.elnenix.dayou.drama.ui.dp.DramaDrawFragment;
import com.elnenix.dayou.drama.ui.drama.DramaPauseDialog;
import com.elnenix.videoplayer.component.DramaDrawControllerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The Discovery tab's feed: a page per random drama, episode 1 of each playing. */
@RunWith(RobolectricTestRunner.class)
public class DiscoveryFragmentTest {

    @Test
    public void feedPlaysSwipesMovesOnAndFetchesMore() throws Exception {
        DiscoveryFragment f = discovery(start());
        DramaDrawFragment feed = f.drawFragment;
        // The first fetch fills ten pages, and the title bar shows the first drama's name with its
        // episode count.
        assertEquals(10, feed.adapter.getItemCount());
        assertEquals(View.VISIBLE, f.binding.ivBanner.getVisibility());
        assertEquals(title(f, 0), f.binding.titleText.getText().toString());

        swipe(feed.viewPager);
        // After one swipe the play index reaches 2, with the player back in state 3.
        Host.until(() -> feed.playIndex == 2 && feed.player.getCurrentPlayState() == 3);
        assertEquals(title(f, 1), f.binding.titleText.getText().toString());
        // Letting a full video length plus 500 ms pass moves the feed on by itself, to index 3,
        // still playing.
        Host.run(Host.VIDEO_MS + 500);
        assertEquals(3, feed.playIndex);
        assertEquals(3, feed.player.getCurrentPlayState());

        // Jumping to page 6 of 10 without animation fetches the next ten, so both the adapter and
        // the fragment's drama list reach 20.
        feed.viewPager.setCurrentItem(6, false);
        Host.until(() -> feed.adapter.getItemCount() == 20 && f.dramas.size() == 20);
    }

    @Test
    public void tapPausesFeedAndPauseDialogResumes() throws Exception {
        MainActivity main = start();
        DramaDrawFragment feed = discovery(main).drawFragment;
        find(feed.player, DramaDrawControllerView.class).performClick();
        Host.run(200);
        assertEquals(4, feed.player.getCurrentPlayState());
        // shown returns the pause dialog on main; its play button resumes the player, and the
        // dialog is gone afterwards.
        shown(main, DramaPauseDialog.class).binding.btnPlay.performClick();
        Host.run(200);
        assertEquals(3, feed.player.getCurrentPlayState());
        assertNull(shown(main, DramaPauseDialog.class));
    }

    static DiscoveryFragment discovery(MainActivity main) {
        main.binding.tabDiscovery.performClick();
        // Both checks are needed: the draw fragment exists only after the tab click, and its
        // player starts later still.
        Host.until(() -> main.discoveryFragment.drawFragment != null
                && main.discoveryFragment.drawFragment.player.getCurrentPlayState() == 3);
        assertTrue(main.discoveryFragment.isVisible());
        return main.discoveryFragment;
    }

    static String title(DiscoveryFragment f, int index) {
        DramaInfo drama = (DramaInfo) f.dramas.get(index);
        // Builds the expected title from the drama_name_episode resource with the drama's name and
        // finish_total; the cast requires dramas to hold DramaInfo items.
        return f.getString(com.lelemao.duoxl.R.string.drama_name_episode, drama.name, drama.finish_total);
    }
}
