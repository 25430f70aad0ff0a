/*
 * Click handler for the play screen, chosen by mode: 0 acts as back, and any other mode opens the
 * episode chooser. The chooser gets the current drama as JSON, the playing index, and a mode-3
 * DramaPlayCallback2 as its dismiss listener. Playback is then paused and the member offer timer
 * stopped.
 */
package app.drama.callback;

import android.os.Bundle;
import android.view.View;

import com.elnenix.dayou.drama.model.DramaInfo;
import com.elnenix.dayou.drama.ui.dp.DramaDetailFragment;
import com.elnenix.dayou.drama.ui.drama.ChooseEpisodeDialog;
import com.elnenix.dayou.drama.ui.drama.DramaPlayActivity2;
import com.elnenix.videoplayer.DramaDetailPlayer;

import json.JsonUtils;

public final class DramaPlayClickListener implements View.OnClickListener {
    public final int mode;
    public final DramaPlayActivity2 activity;

    public DramaPlayClickListener(DramaPlayActivity2 dramaPlayActivity2, int mode) {
        this.mode = mode;
        this.activity = dramaPlayActivity2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int mode = this.mode;
        DramaPlayActivity2 dramaPlayActivity2 = this.activity;
        switch (mode) {
            case 0: {
                dramaPlayActivity2.onBackPressed();
                return;
            }
            default: {
                DramaInfo dramaInfo = dramaPlayActivity2.dramaInfo;
                // With no drama loaded there is nothing to choose from, so the click is ignored.
                if (dramaInfo != null) {
                    int playIndex = dramaPlayActivity2.detailFragment.playIndex;
                    ChooseEpisodeDialog chooseEpisodeDialog = new ChooseEpisodeDialog();
                    Bundle bundle = new Bundle();
                    bundle.putString("Json", JsonUtils.toJson(dramaInfo));
                    bundle.putInt("CurrentItem", playIndex);
                    chooseEpisodeDialog.setArguments(bundle);
                    chooseEpisodeDialog.dismissListener = new DramaPlayCallback2(dramaPlayActivity2, 3);
                    chooseEpisodeDialog.showDialog(dramaPlayActivity2.getSupportFragmentManager());
                    DramaDetailFragment dramaDetailFragment = dramaPlayActivity2.detailFragment;
                    // The paused flag is set even when the player is null, in which case only the
                    // flag changes and no video view is paused.
                    dramaDetailFragment.paused = true;
                    DramaDetailPlayer dramaDetailPlayer = dramaDetailFragment.player;
                    if (dramaDetailPlayer != null) {
                        dramaDetailPlayer.videoView.pause();
                    }
                    // Stopping the timer keeps the member offer from running while the chooser is
                    // open.
                    dramaPlayActivity2.memberOfferTimer.stopTimer();
                    return;
                }
                return;
            }
        }
    }
}
