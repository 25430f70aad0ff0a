// Stand-in for SmartRefreshLayout's header/footer base: h isSupportHorizontalDrag, i onHorizontalDrag, f onMoving.
package app.refresh2;

import app.refresh.RefreshFooter;

public interface SimpleComponent extends RefreshFooter {
    boolean h();

    void i(float percentX, int offsetX, int offsetMax);

    void f(boolean isDragging, float percent, int offset, int height, int maxDragHeight);
}
