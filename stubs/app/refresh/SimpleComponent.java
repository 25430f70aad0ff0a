// Stand-in for SmartRefreshLayout's header/footer base: h isSupportHorizontalDrag, i onHorizontalDrag, f onMoving.
package app.refresh;

public interface SimpleComponent extends RefreshFooter {
    boolean h();

    void i(float percentX, int offsetX, int offsetMax);

    void f(boolean isDragging, float percent, int offset, int height, int maxDragHeight);
}
