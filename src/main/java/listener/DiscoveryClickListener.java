/*
 * Handles two taps on the Discovery tab: code 0 reports a tracked event, and any other code plays
 * the drama the feed currently shows.
 */
package listener;

import android.os.Bundle;
import android.view.View;

import com.elnenix.dayou.drama.model.DramaInfo;
import com.elnenix.dayou.drama.ui.drama.DramaPlayActivity2;
import com.elnenix.dayou.drama.ui.main.DiscoveryFragment;

import util.EventTracker;

/**
 * Discovery taps. 0: the top banner opens the member purchase; 1: "next episode" opens the drama
 * on screen in the player at episode 2.
 */
public final class DiscoveryClickListener implements View.OnClickListener {
    public final DiscoveryFragment fragment;
    public final int code;

    public DiscoveryClickListener(DiscoveryFragment fragment, int code) {
        this.fragment = fragment;
        this.code = code;
    }

    @Override
    public void onClick(View v) {
        if (code == 0) {
            EventTracker.track(fragment.hostActivity, "DiscoveryFragment", "Top");
        } else if (fragment.drawFragment != null) {
            // currentIndex indexes dramas, which is parsed from the same reply text that the draw
            // fragment receives as its Data argument.
            DramaInfo drama = (DramaInfo) fragment.dramas.get(fragment.drawFragment.currentIndex);
            Bundle bundle = new Bundle();
            bundle.putString("vid", drama.vid);
            bundle.putInt("PlayIndex", 2);
            bundle.putBoolean("EpisodeByHistory", false);
            EventTracker.startActivity(fragment.hostActivity, DramaPlayActivity2.class, bundle);
        }
    }
}
