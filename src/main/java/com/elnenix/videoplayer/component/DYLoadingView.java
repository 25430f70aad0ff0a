/*
 * Draws two dots side by side and swaps their colours every 300 ms: the dot whose index equals
 * step % 2 gets the pink colour, the other the blue. start posts a tick that raises step, redraws
 * and reposts itself; stop removes that pending tick.
 */
package com.elnenix.videoplayer.component;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Loading indicator: two dots that take turns to light up while it runs. start() starts it, stop()
 * stops it.
 */
public class DYLoadingView extends View {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public boolean running;
    public int step;
    public final Runnable tick = new Runnable() {
        @Override
        public void run() {
            step++;
            invalidate();
            postDelayed(this, 300L);
        }
    };

    public DYLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void start() {
        // Without this guard a second start would begin a second tick chain and double the speed.
        if (running) return;
        running = true;
        post(tick);
    }

    public final void stop() {
        running = false;
        removeCallbacks(tick);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Example: a 200×40 view gives r = min(50, 20) = 20, dots centred 20 px left and right of
        // the middle with radius 16.
        float r = Math.min(getWidth() / 4f, getHeight() / 2f);
        for (int i = 0; i < 2; i++) {
            paint.setColor(i == step % 2 ? 0xFFFF4A6B : 0xFF4AC8FF);
            canvas.drawCircle(getWidth() / 2f + (i == 0 ? -r : r), getHeight() / 2f, r * 0.8f, paint);
        }
    }
}
