/*
 * Base animation listener that makes start and repeat into no-ops, leaving subclasses to implement
 * only onAnimationEnd.
 */
package app.web;

import android.view.animation.Animation;

public abstract class EmptyAnimationListener implements Animation.AnimationListener {

    @Override
    public final void onAnimationStart(Animation animation) {
        // ignore
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
        // ignore
    }
}
