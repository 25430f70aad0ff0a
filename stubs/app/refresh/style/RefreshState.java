// Stand-in for SmartRefreshLayout's refresh states, in the library's order; their flags are the served library's.
package app.refresh.style;

public enum RefreshState {
    None, PullDownToRefresh, PullUpToLoad, PullDownCanceled, PullUpCanceled, ReleaseToRefresh, ReleaseToLoad,
    ReleaseToTwoLevel, TwoLevelReleased, RefreshReleased, LoadReleased, Refreshing, Loading, TwoLevel,
    RefreshFinish, LoadFinish, TwoLevelFinish;

    public final boolean isDragging;
    public final boolean isOpening;
    public final boolean isFinishing;

    RefreshState() {
        com.scwang.smart.refresh.layout.constant.RefreshState state =
                com.scwang.smart.refresh.layout.constant.RefreshState.valueOf(name());
        isDragging = state.isDragging;
        isOpening = state.isOpening;
        isFinishing = state.isFinishing;
    }
}
