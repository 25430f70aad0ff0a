/*
 * Replays the owning ViewAnimator's current view animation each time it runs, reposting itself on
 * the animator's handler until currentCount reaches maxCount, then stopping the animator.
 */
package app.pay;

import android.os.Handler;
import android.view.View;

public final class AnimationRepeater implements Runnable {
    public final ViewAnimator host;

    public AnimationRepeater(ViewAnimator viewAnimator) {
        this.host = viewAnimator;
    }

    @Override
    public final void run() {
        ViewAnimator viewAnimator = this.host;
        View view = viewAnimator.view;
        boolean visible =
                view != null && view.getVisibility() == View.VISIBLE;
        // A hidden or missing view ends the cycle here without reposting or calling stop, so the
        // counters and the animating flag keep their values.
        if (!visible) {
            return;
        }
        View v = viewAnimator.view;
        if (v.getAnimation() != null) {
            if (viewAnimator.currentCount < viewAnimator.maxCount) {
                v.getAnimation().reset();
                v.getAnimation().start();
                Handler h = viewAnimator.handler;
                h.removeCallbacksAndMessages(null);
                long delay = viewAnimator.duration;
                h.postDelayed(viewAnimator.repeatRunnable, delay);
                viewAnimator.currentCount++;
            } else {
                viewAnimator.stop();
            }
        }
    }
}
