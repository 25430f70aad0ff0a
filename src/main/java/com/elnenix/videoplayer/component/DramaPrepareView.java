/*
 * Sits over the video as a placeholder layer, showing a cover image, a loading animation and a
 * start icon according to each play state the player delivers. The constructor finds all three
 * views once and keeps them in final fields; onPlayStateChanged is the only method that changes
 * their visibility. Taps on the start icon go to a PlayerClickListener rather than to
 * controlWrapper. The cover ImageView is exposed through getImageCover so callers can set its
 * image. Unlike the controller views, this view is not hidden at construction.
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

public class DramaPrepareView extends FrameLayout implements IControlComponent {
    
    /**
     * Stored by attach but not read by any method in this class.
     */
    public ControlWrapper controlWrapper;
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final DYLoadingView loadingView;
    @NonNull
    public final ImageView startPlay;
    
    public DramaPrepareView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.layout_prepare_detail, this, false);
        addView(rootView);

        // missingId tracks the ID being looked up, so the exception names the first missing view.
        int missingId = R.id.iv_cover;
        ImageView coverImage = ViewBindings.findChildViewById(rootView, missingId);
        if (coverImage != null) {
            missingId = R.id.loading;
            DYLoadingView loadingView = ViewBindings.findChildViewById(rootView, missingId);
            if (loadingView != null) {
                missingId = R.id.start_play;
                ImageView startPlay = ViewBindings.findChildViewById(rootView, missingId);
                if (startPlay != null) {
                    // Fields are set only after all three lookups succeed; otherwise control falls
                    // through to the throw.
                    this.coverImage = coverImage;
                    this.loadingView = loadingView;
                    this.startPlay = startPlay;

                    // The listener is built with this view and the code 1. ListPrepareView builds
                    // one with 2 for its pause button.
                    this.startPlay.setOnClickListener(new PlayerClickListener(this, 1));

                    return;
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
        // Every branch that hides loadingView also calls stop(), and every branch that shows it
        // calls start(). Keep these pairs together when adding states. States not listed leave all
        // views unchanged.
        switch (playState) {
            case VideoView.STATE_IDLE:
                // Idle restores the cover and hides the start icon. Playback completion is the
                // only state that shows the icon again.
                this.coverImage.setVisibility(View.VISIBLE);
                this.loadingView.setVisibility(View.GONE);
                this.loadingView.stop();
                this.startPlay.setVisibility(View.GONE);
                break;
            case VideoView.STATE_PLAYING:
                // startPlay is left as it was, which is hidden after preparing or buffering.
                this.coverImage.setVisibility(View.GONE);

                this.loadingView.setVisibility(View.GONE);
                this.loadingView.stop();
                break;
            case VideoView.STATE_PAUSED:
                // Paused hides only the cover; the loader and the start icon keep their current
                // visibility.
                this.coverImage.setVisibility(View.GONE);
                break;
            case VideoView.STATE_PREPARING:
            case VideoView.STATE_BUFFERING:
                this.loadingView.setVisibility(View.VISIBLE);
                this.loadingView.start();
                // The start icon is hidden whenever the loader is shown.
                this.startPlay.setVisibility(View.GONE);
                break;
            case VideoView.STATE_BUFFERED:
                // Buffered treats the cover and loader the same way as playing does, and also
                // leaves startPlay unchanged.
                this.coverImage.setVisibility(View.GONE);
                this.loadingView.setVisibility(View.GONE);
                this.loadingView.stop();
                break;
            case VideoView.STATE_PLAYBACK_COMPLETED:
                this.coverImage.setVisibility(View.VISIBLE);
                this.loadingView.setVisibility(View.GONE);
                this.loadingView.stop();
                this.startPlay.setVisibility(View.VISIBLE);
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

}
