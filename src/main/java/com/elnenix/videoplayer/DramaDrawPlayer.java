/*
 * Wraps the player layout's VideoView in a FrameLayout, passes URLs through and relays playing,
 * paused and completed states to a PlaybackListener, dropping every other state change.
 */
package com.elnenix.videoplayer;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.elnenix.videoplayer.databinding.ViewPlayerBinding;

import common.PlaybackListener;

import xyz.doikki.videoplayer.player.BaseVideoView;
import xyz.doikki.videoplayer.player.VideoView;

public class DramaDrawPlayer extends FrameLayout implements BaseVideoView.OnStateChangeListener {

    public final VideoView videoView;
    /**
     * Dereferenced on each relayed state without a null check, so assign it before playback
     * starts; this view hears states only after something adds it as the VideoView's listener.
     */
    public PlaybackListener playbackController;
    public CommonVideoController controller;

    public DramaDrawPlayer(@NonNull Context context) {
        super(context);

        ViewPlayerBinding binding = ViewPlayerBinding.inflate(LayoutInflater.from(getContext()),this);

        videoView = binding.videoView;
    }

    public void setUrl( String url) {
        videoView.setUrl(url);
    }

    @Override
    public final void onPlayerStateChanged(int playerState) {

    }

    @Override
    public final void onPlayStateChanged(int playState) {
        if (playState == VideoView.STATE_PLAYING) {
            playbackController.onPlaying();
        } else if (playState == VideoView.STATE_PAUSED) {
            playbackController.onPaused();
        } else if (playState == VideoView.STATE_PLAYBACK_COMPLETED) {
            playbackController.onCompleted();
        }
    }

    /**
     * Returns the VideoView's current state constant, the same values compared above.
     */
    public int getCurrentPlayState(){
        return videoView.getCurrentPlayState();
    }
}
