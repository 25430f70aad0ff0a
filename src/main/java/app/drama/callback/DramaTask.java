/*
 * Reacts to position changes and loading steps for two screens, picked by mode: 0 is the drama
 * play screen, any other mode the discovery feed, and target must be of the matching type or the
 * casts throw. onChanged sets the title for the new position and starts a prefetch when three or
 * fewer items remain. execute runs a load directly, and schedule posts a DelayedTask carrying this
 * task onto the screen's content view 50 ms later.
 */
package app.drama.callback;

import com.lelemao.duoxl.R;
import com.elnenix.dayou.drama.common.base.BaseActivity;
import com.elnenix.dayou.drama.databinding.ActivityDramaPlayBinding;
import com.elnenix.dayou.drama.databinding.FragmentDiscoveryBinding;
import com.elnenix.dayou.drama.model.DramaInfo;
import com.elnenix.dayou.drama.ui.drama.DramaPlayActivity2;
import com.elnenix.dayou.drama.ui.main.DiscoveryFragment;

import format.FileSizeFormatter;
import task.DelayedTask;

public final class DramaTask extends FileSizeFormatter {
    public final int mode;
    public final Object target;

    public DramaTask(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override // format.FileSizeFormatter
    public final void execute() {
        int mode = this.mode;
        Object target = this.target;
        switch (mode) {
            case 0: {
                DramaPlayActivity2 dramaPlayActivity2 = (DramaPlayActivity2) target;
                // The member offer timer is stopped before the drama changes, so it is not left
                // running across the switch.
                dramaPlayActivity2.memberOfferTimer.stopTimer();
                // A drama already fetched ahead is switched to; without one, the next episode is
                // fetched with false, unlike the prefetch in onChanged, which passes true.
                if (dramaPlayActivity2.pendingDramaInfo != null) {
                    DramaPlayActivity2.switchDrama(dramaPlayActivity2);
                } else {
                    DramaPlayActivity2.fetchNextEpisode(dramaPlayActivity2, false);
                }
                return;
            }
            default: {
                DiscoveryFragment discoveryFragment = (DiscoveryFragment) target;
                discoveryFragment.loadRandomVideo(false);
                return;
            }
        }
    }

    @Override // format.FileSizeFormatter
    public final void schedule() {
        int mode = this.mode;
        Object target = this.target;
        switch (mode) {
            case 0: {
                BaseActivity activity = (DramaPlayActivity2) target;
                ((ActivityDramaPlayBinding) activity.binding).contentView
                        .postDelayed(new DelayedTask(2, this), 50L);
                return;
            }
            default: {
                ((FragmentDiscoveryBinding) ((DiscoveryFragment) target).binding).contentView
                        .postDelayed(new DelayedTask(5, this), 50L);
                return;
            }
        }
    }

    @Override // format.FileSizeFormatter
    public final void onChanged(int position) {
        int mode = this.mode;
        Object target = this.target;
        switch (mode) {
            case 0: {
                DramaPlayActivity2 dramaPlayActivity2 = (DramaPlayActivity2) target;
                dramaPlayActivity2.binding.titleText
                        .setText(dramaPlayActivity2.getString(R.string.drama_episode_name, dramaPlayActivity2.dramaInfo.name,
                        Integer.valueOf(position)));
                // load the next drama when at most 3 episodes are left
                if (dramaPlayActivity2.dramaInfo.finish_total - position <= 3 && dramaPlayActivity2.pendingDramaInfo == null) {
                    DramaPlayActivity2.fetchNextEpisode(dramaPlayActivity2, true);
                }
                return;
            }
            default: {
                DiscoveryFragment discoveryFragment = (DiscoveryFragment) target;
                // Positions are 1-based here, so position 1 reads dramas[0], and position 0 would
                // throw.
                DramaInfo dramaInfo = (DramaInfo) discoveryFragment.dramas.get(position - 1);
                discoveryFragment.binding.titleText
                        .setText(discoveryFragment.getString(R.string.drama_name_episode, dramaInfo.name,
                        Integer.valueOf(dramaInfo.finish_total)));
                // load more when at most 3 items are left
                if (discoveryFragment.dramas.size() - position <= 3) {
                    discoveryFragment.loadRandomVideo(true);
                }
                return;
            }
        }
    }
}
