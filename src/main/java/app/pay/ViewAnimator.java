/*
 * Plays an animation resource on a view and replays it through AnimationRepeater every 1500 ms
 * until currentCount reaches maxCount. Because maxCount starts at 0 and stop resets it, the first
 * repeat calls stop unless a caller raises maxCount in between. With maxCount 2, the animation
 * starts at 0, 1500 and 3000 ms and is stopped at 4500 ms.
 */
package app.pay;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

public final class ViewAnimator {

    public final Context context;

    public final View view;

    public final int animRes;

    public final int duration;

    public final Handler handler;

    public int maxCount;

    public int currentCount;

    public boolean animating;

    public final AnimationRepeater repeatRunnable;

    public ViewAnimator(Context context, View view, int animRes) {
        this.animRes = animRes;
        this.context = context;
        this.view = view;
        this.duration = 1500;
        this.handler = new Handler();
        this.maxCount = 0;
        this.currentCount = 0;
        this.animating = false;
        this.repeatRunnable = new AnimationRepeater(this);
    }

    public final void start() {
        View v = this.view;
        if (v == null || v.getVisibility() != View.VISIBLE) {
            return;
        }
        // The animating flag keeps a second start from loading and posting another repeat; only
        // stop clears it.
        if (this.animating) {
            return;
        }
        Context ctx = this.context;
        Animation anim = AnimationUtils.loadAnimation(ctx, this.animRes);
        this.animating = true;
        v.startAnimation(anim);
        Handler h = this.handler;
        long delay = this.duration;
        h.postDelayed(this.repeatRunnable, delay);
    }

    public final void stop() {
        this.animating = false;
        this.currentCount = 0;
        this.maxCount = 0;
        // Pending repeats are removed even when the view is hidden; only clearing the animation
        // needs the view visible.
        this.handler.removeCallbacksAndMessages(null);
        View v = this.view;
        if (v == null || v.getVisibility() != View.VISIBLE) {
            return;
        }
        v.clearAnimation();
    }
}
