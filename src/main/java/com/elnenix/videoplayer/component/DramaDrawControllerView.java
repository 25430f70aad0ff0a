/*
 * Works as a tap-to-toggle layer. Clicks anywhere on the overlay call togglePlay on the
 * ControlWrapper stored by attach, and onPlayStateChanged sets the overlay and icon visibility as
 * states arrive. The progress, player-state, lock and visibility callbacks are empty, so nothing
 * else changes its views. attach must run before the playing state or any click, because both
 * dereference controlWrapper.
 */
package com.elnenix.videoplayer.component;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.lelemao.duoxl.R;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.controller.IControlComponent;
import xyz.doikki.videoplayer.player.VideoView;

/**
 * Minimal overlay for the draw-style player: only a play icon shown while paused, with no seek bar
 * or time labels. It stays hidden until STATE_PLAYING.
 */
public class DramaDrawControllerView extends FrameLayout implements IControlComponent, View.OnClickListener {

    /**
     * Set by attach and used without a null check in the playing branch and in onClick.
     */
    public ControlWrapper controlWrapper;
    @NonNull
    public final ImageView startPlay;

    public DramaDrawControllerView(@NonNull Context context) {
        super(context);
        this.setVisibility(GONE);

        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.layout_draw_controller, this, false);
        this.addView(rootView);

        // Only one view is required. If the layout lacks start_play, the constructor throws an
        // exception naming that ID.
        int missingId = R.id.start_play;
        ImageView startPlay = ViewBindings.findChildViewById(rootView, missingId);
        if (startPlay != null) {
            this.startPlay = startPlay;

            // Listening on the root view makes the whole overlay area the tap target, not just the
            // icon.
            this.setOnClickListener(this);
            return;
        }

        String name = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    /**
     * There is no seek bar or time label here, so position updates are ignored.
     */
    @Override
    public final void setProgress(int duration, int position) {
    }

    @Override
    public final void onPlayStateChanged(int playState) {
        // Idle and completed hide the overlay, playing shows it with the icon hidden, and paused
        // shows the icon. Other states change nothing.
        switch (playState) {
            case VideoView.STATE_IDLE:
            case VideoView.STATE_PLAYBACK_COMPLETED:
                setVisibility(GONE);
                break;
            case VideoView.STATE_PLAYING:
                setVisibility(VISIBLE);
                startPlay.setVisibility(GONE);
                controlWrapper.startProgress();
                break;
            case VideoView.STATE_PAUSED:
                startPlay.setVisibility(VISIBLE);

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
    public final void onClick(View v) {
        if (v == this) {
            controlWrapper.togglePlay();
        }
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

}
