/*
 * Drives a bottom playback bar from the player's ControlWrapper. attach stores the wrapper,
 * onPlayStateChanged shows or hides the bar and starts progress updates, and setProgress copies
 * duration and position into the seek bar and time labels. A drag on the seek bar sets the shared
 * seeking flag, which makes setProgress return early so periodic updates do not move the thumb
 * under the finger. onStopTrackingTouch turns the thumb position into a position in the media,
 * seeks there, clears the flag and restarts updates. attach must run before the playing-state,
 * click and seek callbacks, because they dereference controlWrapper.
 */
package com.elnenix.videoplayer.component;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import util.StringUtils;

import com.lelemao.duoxl.R;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.controller.IControlComponent;
import xyz.doikki.videoplayer.player.VideoView;

/**
 * Bottom control bar for the detail player: a seek bar with current and total time, plus a play
 * icon shown while paused. It starts hidden and becomes visible only when onPlayStateChanged
 * receives STATE_PLAYING.
 */
public class DramaDetailControllerView extends FrameLayout implements IControlComponent, SeekBar.OnSeekBarChangeListener, View.OnClickListener {

    /**
     * True between onStartTrackingTouch and onStopTrackingTouch. setProgress checks it so incoming
     * positions do not move the thumb while the user drags it.
     */
    public boolean seeking;
    /**
     * Set by attach. The playing branch, onClick and the tracking methods use it without a null
     * check, so attach must come first.
     */
    public ControlWrapper controlWrapper;
    @NonNull
    public final RelativeLayout bottomContainer;
    @NonNull
    public final LinearLayout timeLayout;
    @NonNull
    public final TextView currTime;
    @NonNull
    public final TextView totalTime;
    @NonNull
    public final ImageView startPlay;
    @NonNull
    public final SeekBar seekBar;
    
    public DramaDetailControllerView(@NonNull Context context) {
        super(context);

        this.setVisibility(GONE);

        // The layout is inflated with attachToRoot false and then added explicitly, so rootView is
        // the layout's own root and the ID lookups below search under it.
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.layout_detail_controller, this, false);
        this.addView(rootView);

        // missingId always holds the ID being looked up, so the exception below names the first
        // view missing from the layout.
        int missingId = R.id.bottom_container;
        RelativeLayout bottomContainer = ViewBindings.findChildViewById(rootView, missingId);
        if (bottomContainer != null) {
            missingId = R.id.curr_time;
            TextView currTime = ViewBindings.findChildViewById(rootView, missingId);
            if (currTime != null) {
                missingId = R.id.seekBar;
                SeekBar seekBar = ViewBindings.findChildViewById(rootView, missingId);
                if (seekBar != null) {
                    missingId = R.id.start_play;
                    ImageView startPlay = ViewBindings.findChildViewById(rootView, missingId);
                    if (startPlay != null) {
                        missingId = R.id.timeLayout;
                        LinearLayout timeLayout = ViewBindings.findChildViewById(rootView, missingId);
                        if (timeLayout != null) {
                            missingId = R.id.total_time;
                            TextView totalTime = ViewBindings.findChildViewById(rootView, missingId);
                            if (totalTime != null) {
                                // Fields are assigned only after all six lookups succeed. Any
                                // failure falls through to the throw, so a constructed instance
                                // has no null view field.
                                this.bottomContainer = bottomContainer;
                                this.timeLayout = timeLayout;
                                this.currTime = currTime;
                                this.totalTime = totalTime;
                                this.startPlay = startPlay;
                                this.seekBar = seekBar;

                                // The view itself is the seek listener, so drag start, movement
                                // and release come back to the three tracking methods below.
                                this.seekBar.setOnSeekBarChangeListener(this);
                                // The listener is registered on the whole overlay rather than a
                                // child, so a tap anywhere on it reaches onClick.
                                this.setOnClickListener(this);
                                return;
                            }
                        }
                    }
                }
            }
        }

        // getResourceName gives the full package:type/name form, so the message names the exact ID
        // the layout lacks.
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
    public final void setProgress(int duration, int position) {
        // Returning during a drag keeps the thumb and currTime where the user put them;
        // onProgressChanged shows the dragged time instead.
        if (seeking) return;
        
        if (seekBar != null) {
            // A duration of zero or less disables the bar and leaves the thumb where it was.
            if (duration > 0) {
                seekBar.setEnabled(true);
                // Multiplying by 1.0 first makes the division floating-point; plain int division
                // of 30000 by 120000 would give 0. Example: position 30000, duration 120000, max
                // 1000 gives 0.25 × 1000 = 250.
                int pos = (int) (1.0 * position / duration * seekBar.getMax());
                seekBar.setProgress(pos);
            } else {
                seekBar.setEnabled(false);
            }
            int percent = controlWrapper.getBufferedPercentage();
            if (percent >= 95) {
                //解决缓冲进度不能100%问题
                seekBar.setSecondaryProgress(seekBar.getMax());
            } else {
                // The buffered percentage is scaled by ten, so 60 becomes 600. That is the same
                // fraction of the bar as the primary progress only when the bar's max is 1000.
                seekBar.setSecondaryProgress(percent * 10);
            }
        }

        if (totalTime != null)
            totalTime.setText(StringUtils.formatTime(duration));
        if (currTime != null)
            currTime.setText(StringUtils.formatTime(position));
    }

    /**
     * 播放状态改变回调
     */
    @Override
    public final void onPlayStateChanged(int playState) {
        // States not listed leave visibility unchanged. Idle and completed hide the whole bar,
        // while paused only shows the play icon and leaves the bar visible.
        switch (playState) {
            case VideoView.STATE_IDLE:
            case VideoView.STATE_PLAYBACK_COMPLETED:
                // Hiding the root FrameLayout hides the seek bar, the times and the play icon
                // together.
                setVisibility(GONE);
                break;
            case VideoView.STATE_PLAYING:
                setVisibility(VISIBLE);
                // Playing hides the play icon and shows bottomContainer explicitly, in addition to
                // showing the root.
                startPlay.setVisibility(GONE);

                bottomContainer.setVisibility(View.VISIBLE);
                // Asks the wrapper to start the periodic progress updates that feed setProgress.
                controlWrapper.startProgress();
                break;
            case VideoView.STATE_PAUSED:
                // Paused only reveals the icon. The bar keeps its visibility, and progress updates
                // are not stopped here.
                startPlay.setVisibility(VISIBLE);

                break;
        }
    }


    @Override
    public final void onPlayerStateChanged(int playerState) {
    }

    @Override
    public final void onVisibilityChanged(boolean isVisible, Animation anim){
        
    }

    /**
     * 视频锁定状态改变回调
     */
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
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Changes made by setProgress arrive with fromUser false and are ignored, so only a drag
        // rewrites currTime.
        if (!fromUser) {
            return;
        }
        long duration = controlWrapper.getDuration();
        // long arithmetic keeps duration × progress from overflowing int: 7,200,000 × 500 is 3.6
        // billion. With duration 120000, progress 250 and max 1000, the result is 30000.
        long newPosition = (duration * progress) / seekBar.getMax();
        if (currTime != null)
            currTime.setText(StringUtils.formatTime((int) newPosition));
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        seeking = true;
        // Stopping progress updates and fade-out keeps the bar on screen and unchanged while the
        // finger is down.
        controlWrapper.stopProgress();
        controlWrapper.stopFadeOut();
        // timeLayout is visible only for the length of a drag and is hidden again on release.
        timeLayout.setVisibility(VISIBLE);
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        long duration = controlWrapper.getDuration();
        // Uses the same scaling as onProgressChanged, so the seek target matches the time shown
        // during the drag.
        long newPosition = (duration * seekBar.getProgress()) / seekBar.getMax();
        controlWrapper.seekTo((int) newPosition);
        // seeking is cleared after seekTo and before startProgress, so the updates that follow
        // release can move the thumb again.
        seeking = false;
        controlWrapper.startProgress();
        controlWrapper.startFadeOut();
        timeLayout.setVisibility(GONE);
    }

}
