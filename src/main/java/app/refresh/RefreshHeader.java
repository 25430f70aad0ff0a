/*
 * Contract for a refresh header. It receives colors, initialization, drag progress, release and
 * state changes, reports its spinner style and view, and returns an int when finishing.
 */
package app.refresh;

import android.view.View;

import listener.StateListener;

public interface RefreshHeader extends StateListener {

    void setPrimaryColors(int... colors);

    void onInitialized(RefreshLayout kernel, int height, int extendHeight);
    void onMoving(boolean isDragging, float percent, int offset, int height, int extendHeight);

    void onReleased(RefreshLayout refreshLayout, int height, int extendHeight);

    void onStateChanged(RefreshHelper helper, int height, int extendHeight);

    constant.SpinnerStyle getSpinnerStyle();

    View getView();

    int onFinish(RefreshLayout layout, boolean success);
}
