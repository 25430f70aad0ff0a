package callback;

import androidx.fragment.app.Fragment;

import com.elnenix.dayou.drama.ui.dp.DramaDetailFragment;
import com.elnenix.dayou.drama.ui.dp.DramaDrawFragment;

import common.PlaybackListener;

/**
 * Playback states of a pager's player. Code 0: DramaDetailFragment, code 1: DramaDrawFragment.
 * A pause the user made (not one set up by the fragment through paused) opens the pause dialog;
 * a finished video moves to the next page, after the last one the helper's execute() runs.
 */
public final class PlaybackCallback implements PlaybackListener {
    public final Fragment fragment;
    public final int code;

    public PlaybackCallback(Fragment fragment, int code) {
        this.fragment = fragment;
        this.code = code;
    }

    @Override
    public void onPlaying() {
    }

    @Override
    public void onPaused() {
        if (code == 0) {
            DramaDetailFragment f = (DramaDetailFragment) fragment;
            if (!f.paused) f.pageUnlockHelper.schedule();
        } else {
            DramaDrawFragment f = (DramaDrawFragment) fragment;
            if (!f.paused) f.pageUnlockHelper.schedule();
        }
    }

    @Override
    public void onCompleted() {
        if (code == 0) {
            DramaDetailFragment f = (DramaDetailFragment) fragment;
            if (f.playIndex < f.dramaInfo.finish_total) f.selectPage(f.playIndex + 1, true);
            else f.pageUnlockHelper.execute();
        } else {
            DramaDrawFragment f = (DramaDrawFragment) fragment;
            if (f.currentIndex < f.adapter.getItemCount() - 1) f.selectPage(f.playIndex + 1, true);
            else f.pageUnlockHelper.execute();
        }
    }
}
