/*
 * Turns taps on the recommend page into playback through MainActivity. onAction serves list taps:
 * it reads a DramaInfo from the first argument and plays its vid. onEvent serves banner events.
 * Code 1 is only recorded as a tracking event. Any other code plays the id given by the first
 * argument's string form. Every playback path does nothing while the fragment has no activity.
 */
package home;

import androidx.fragment.app.Fragment;

import com.elnenix.dayou.drama.model.DramaInfo;
import com.elnenix.dayou.drama.ui.MainActivity;
import com.elnenix.dayou.drama.ui.home.HomeRecommendFragment;

import listener.ActionListener;
import util.EventTracker;

public final class HomeRecommendClickListener implements ActionListener {
    public final int type;
    public final HomeRecommendFragment fragment;

    public final void onEvent(int i, Object[] objArr) {
        int i2 = HomeRecommendFragment.DEFAULT;
        HomeRecommendFragment homeRecommendFragment = this.fragment;
        // A code-1 event records "Banner" for this fragment and starts no playback.
        if (i == 1) {
            EventTracker.track(homeRecommendFragment.hostActivity, "HomeRecommendFragment", "Banner");
        } else if (homeRecommendFragment.getActivity() != null) {
            ((MainActivity) homeRecommendFragment.getActivity()).checkAndPlay(objArr[0].toString());
        }
    }

    public HomeRecommendClickListener(HomeRecommendFragment homeRecommendFragment, int i) {
        this.type = i;
        this.fragment = homeRecommendFragment;
    }

    @Override
    public final void onAction(Object[] objArr) {
        // Type 0 and every other value, such as the 2 used for the banner, run the same steps. In
        // both, objArr[0] must be a DramaInfo or the cast fails.
        int i = this.type;
        Fragment fragment = this.fragment;
        switch (i) {
            case 0:
                HomeRecommendFragment homeRecommendFragment = (HomeRecommendFragment) fragment;
                int i2 = HomeRecommendFragment.DEFAULT;
                homeRecommendFragment.getClass();
                DramaInfo dramaInfo = (DramaInfo) objArr[0];
                // getActivity() returns null when the fragment is not attached, and the tap is
                // then dropped. The cast expects the host to be a MainActivity.
                if (homeRecommendFragment.getActivity() != null) {
                    ((MainActivity) homeRecommendFragment.getActivity()).checkAndPlay(dramaInfo.vid);
                    return;
                }
                return;
            default:
                HomeRecommendFragment homeRecommendFragment2 = (HomeRecommendFragment) fragment;
                int i3 = HomeRecommendFragment.DEFAULT;
                homeRecommendFragment2.getClass();
                DramaInfo dramaInfo2 = (DramaInfo) objArr[0];
                if (homeRecommendFragment2.getActivity() != null) {
                    ((MainActivity) homeRecommendFragment2.getActivity()).checkAndPlay(dramaInfo2.vid);
                    return;
                }
                return;
        }
    }
}
