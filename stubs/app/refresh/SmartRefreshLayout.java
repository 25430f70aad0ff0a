// Stand-in for SmartRefreshLayout's state the app's RefreshHelper drives (the served layout keeps these protected).
package app.refresh;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.animation.Interpolator;

import app.refresh.style.RefreshState;

public abstract class SmartRefreshLayout extends ViewGroup {
    /** The content view: moves with the spinner. */
    public interface RefreshContent {
        void c(int spinner, int headerTranslationViewId, int footerTranslationViewId);
    }

    public static ViewGroup.MarginLayoutParams O0 = new ViewGroup.MarginLayoutParams(-1, -1);

    public int b;
    public int f;
    public Interpolator z;
    public float j;
    public int s;
    public int t;
    public boolean B;
    public boolean C;
    public boolean D;
    public boolean E;
    public boolean F;
    public boolean G;
    public boolean H;
    public boolean T;
    public boolean U;
    public int h0;
    public int j0;
    public int l0;
    public int m0;
    public float n0;
    public float o0;
    public float p0;
    public float q0;
    public SimpleComponent s0;
    public SimpleComponent t0;
    public RefreshContent u0;
    public Paint v0;
    public final RefreshHelper x0 = new RefreshHelper(this);
    public RefreshState y0 = RefreshState.None;
    public RefreshState z0 = RefreshState.None;
    public int B0;
    public int C0;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Animates the spinner to endSpinner. */
    public ValueAnimator g(int endSpinner, int startDelay, Interpolator interpolator, int duration) {
        ValueAnimator animator = ValueAnimator.ofInt(b, endSpinner);
        animator.setStartDelay(startDelay);
        animator.setInterpolator(interpolator);
        animator.setDuration(duration);
        animator.addUpdateListener(a -> x0.moveSpinner((Integer) a.getAnimatedValue(), false));
        animator.start();
        return animator;
    }

    public boolean n(boolean enable) {
        return enable;
    }

    public boolean o(RefreshHeader component, boolean translationContent) {
        return translationContent;
    }

    public void q(RefreshState state) {
        y0 = state;
    }

    public void setViceState(RefreshState state) {
        z0 = state;
    }

    /**
     * notify is ignored in this stub and only the state is set, whereas SmartRefreshLayout calls
     * its refresh listener when notify is true.
     */
    public void setStateRefreshing(boolean notify) {
        q(RefreshState.Refreshing);
    }

    /**
     * notify is ignored here as well, unlike the library, which calls the load-more listener when
     * notify is true.
     */
    public void setStateLoading(boolean notify) {
        q(RefreshState.Loading);
    }
}
