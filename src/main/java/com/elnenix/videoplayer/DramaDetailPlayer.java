/*
 * FrameLayout that inflates the player layout around a VideoView, forwards the URL to it and turns
 * the view's play states into calls on a PlaybackListener. Playing, paused and completed are
 * forwarded; every other play state, and all player-state changes, are ignored.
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

public class DramaDetailPlayer extends FrameLayout implements BaseVideoView.OnStateChangeListener {

    public final VideoView videoView;
    /**
     * Must be set before any play state arrives, since onPlayStateChanged calls it without a null
     * check; callbacks arrive only once a caller registers this view as the VideoView's listener.
     */
    public PlaybackListener playbackController;
    public CommonVideoController controller;

    public DramaDetailPlayer(@NonNull Context context) {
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

    public int getCurrentPlayState(){
        return videoView.getCurrentPlayState();
    }


}
