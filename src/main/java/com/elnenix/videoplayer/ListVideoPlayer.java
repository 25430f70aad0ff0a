/*
 * FrameLayout holding the player layout's VideoView for list items; setData passes a URL straight
 * to it and getVideoView exposes it for direct control, while both state callbacks do nothing.
 */
package com.elnenix.videoplayer;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.elnenix.videoplayer.databinding.ViewPlayerBinding;

import xyz.doikki.videoplayer.player.BaseVideoView;
import xyz.doikki.videoplayer.player.VideoView;

public class ListVideoPlayer extends FrameLayout implements BaseVideoView.OnStateChangeListener {

    public final VideoView videoView;

    public ListVideoPlayer(@NonNull Context context) {
        super(context);

        ViewPlayerBinding binding = ViewPlayerBinding.inflate(LayoutInflater.from(getContext()),this);

        videoView = binding.videoView;

    }
    public VideoView getVideoView() {
        return videoView;
    }



    @Override
    public final void onPlayerStateChanged(int playerState) {

    }

    @Override
    public final void onPlayStateChanged(int playState) {

    }

    /**
     * The string is used as the video URL; playback is not started here.
     */
    public void setData( String string) {
        videoView.setUrl(string);

    }

}
