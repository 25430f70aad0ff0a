/*
 * Animation listener that, when an animation ends, removes the e_2 view from its parent d_2,
 * passes the stored url to a() on the parent's i, and clears the parent's f flag, in that order.
 */
package app.web;

import android.view.animation.Animation;

import com.alipay.sdk.m.x.d_2;
import com.alipay.sdk.m.x.e_2;

public final class RemoveViewAnimationListener extends EmptyAnimationListener {

    public final e_2 view;

    public final d_2 parent;

    public final String url;

    public RemoveViewAnimationListener(d_2 parent, e_2 view, String url) {
        this.parent = parent;
        this.view = view;
        this.url = url;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        this.parent.removeView(view);
        this.parent.i.a(url);
        this.parent.f = false;
    }
}
