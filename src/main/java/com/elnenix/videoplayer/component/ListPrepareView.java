/*
 * Placeholder layer for list items: a cover, a loading animation, a start button, and a pause
 * button whose icon switches between pause and play. onPlayStateChanged maps each play state to
 * the visibility of these views. The constructor wires only the pause button to a
 * PlayerClickListener; the start button is reachable through getStartButton. controlWrapper is
 * stored by attach, but no method here reads it.
 */
package com.elnenix.videoplayer.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.lelemao.duoxl.R;

import app.web.PlayerClickListener;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.controller.IControlComponent;
import xyz.doikki.videoplayer.player.VideoView;

public class ListPrepareView extends FrameLayout implements IControlComponent {
    
    public ControlWrapper controlWrapper;
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final DYLoadingView loadingView;

    @NonNull
    public final ImageView startButton;
    @NonNull
    public final ImageView pauseButton;

    public ListPrepareView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.layout_prepare_list, this, false);
        addView(rootView);

        // Views are looked up in the order cover, loading, pause, start. The first one missing is
        // the ID named in the exception.
        int missingId = R.id.iv_cover;
        ImageView coverImage = ViewBindings.findChildViewById(rootView, missingId);
        if (coverImage != null) {
            missingId = R.id.loading;
            DYLoadingView loadingView = ViewBindings.findChildViewById(rootView, missingId);
            if (loadingView != null) {
                missingId = R.id.pause_play;
                ImageView pauseButton = ViewBindings.findChildViewById(rootView, missingId);
                if (pauseButton != null) {
                    missingId = R.id.start_play;
                    ImageView startButton = ViewBindings.findChildViewById(rootView, missingId);
                    if (startButton != null) {
                        // Fields are assigned only once all four views are found.
                        this.coverImage = coverImage;
                        this.loadingView = loadingView;
                        this.startButton = startButton;
                        this.pauseButton = pauseButton;

                        // The listener is built with this view and the code 2, where
                        // DramaPrepareView uses 1 for its start icon.
                        this.pauseButton.setOnClickListener(new PlayerClickListener(this, 2));

                        return;
                    }
                }
            }
        }

        String name = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    @Override
    public final void attach(@NonNull ControlWrapper controlWrapper) {
        this.controlWrapper = controlWrapper;
    }

    @Override
    @Nullable
    public View getView() {
        return this;
    }

    @Override
    public final void onVisibilityChanged(boolean isVisible, Animation anim){
        
    }

    @Override
    public final void onPlayStateChanged(int playState) {
        // Unlisted states change nothing. Idle and completed set the same views: cover and start
        // shown, pause hidden. Unlike playing and buffered, they leave loadingView as it is.
        switch (playState) {
            case VideoView.STATE_IDLE:
                // Idle resets the item to its cover and start button and hides the pause toggle.
                this.coverImage.setVisibility(View.VISIBLE);
                this.startButton.setVisibility(View.VISIBLE);
                this.pauseButton.setVisibility(View.GONE);
                break;
            case VideoView.STATE_PLAYING:
                // Playing hides the cover and start button. It also hides the loader and calls
                // stop() on it.
                this.coverImage.setVisibility(View.GONE);
                this.startButton.setVisibility(View.GONE);
                this.loadingView.setVisibility(View.GONE);
                this.loadingView.stop();

                // pauseButton stays visible while playing and paused and only swaps its icon, so it
                // acts as one play/pause toggle.
                this.pauseButton.setVisibility(View.VISIBLE);
                this.pauseButton.setImageResource(R.drawable.video_pause_button);

                break;
            // Paused swaps to the play icon and hides the cover. startButton and the loader keep
            // their state.
            case VideoView.STATE_PAUSED:
                this.coverImage.setVisibility(View.GONE);

                this.pauseButton.setVisibility(View.VISIBLE);
                this.pauseButton.setImageResource(R.drawable.video_play_button);

                break;
            // Preparing and buffering run the same steps.
            case VideoView.STATE_PREPARING:
                // Neither branch touches coverImage or pauseButton, so a cover shown at idle stays
                // up while the item prepares.
                this.startButton.setVisibility(View.GONE);
                this.loadingView.setVisibility(View.VISIBLE);
                this.loadingView.start();
                break;
            case VideoView.STATE_BUFFERING:
                this.startButton.setVisibility(View.GONE);
                this.loadingView.setVisibility(View.VISIBLE);
                this.loadingView.start();
                break;
            case VideoView.STATE_BUFFERED:
                // Buffered hides the loader and startButton. coverImage and pauseButton are left
                // for the playing state to set.
                this.startButton.setVisibility(View.GONE);
                this.loadingView.setVisibility(View.GONE);
                this.loadingView.stop();
                break;
            case VideoView.STATE_PLAYBACK_COMPLETED:
                this.coverImage.setVisibility(View.VISIBLE);
                this.startButton.setVisibility(View.VISIBLE);
                this.pauseButton.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public final void onPlayerStateChanged(int playerState) {

    }

    @Override
    public final void onLockStateChanged(boolean isLocked) {

    }

    @Override
    public final void setProgress(int duration, int position) {

    }

    /**
     * Returns the same final cover view that the play states show and hide.
     */
    public ImageView getImageCover() {
        return coverImage;
    }
    
    /**
     * No listener is set on startButton in this class; this getter is how other code can reach it.
     */
    public ImageView getStartButton() {
        return startButton;
    }

}
