/*
 * Animation listener that waits for an animation to end, then calls b() on the e_2 view and clears
 * the parent d_2's f flag, so the flag stays set for the whole animation.
 */
package app.web;

import android.view.animation.Animation;

import com.alipay.sdk.m.x.d_2;
import com.alipay.sdk.m.x.e_2;

public final class HideAnimationListener extends EmptyAnimationListener {

    public final e_2 view;

    public final d_2 parent;

    public HideAnimationListener(d_2 parent, e_2 view) {
        this.parent = parent;
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        this.view.b();
        this.parent.f = false;
    }
}
