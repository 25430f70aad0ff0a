package refresh;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Pull-to-refresh and load-more without the layout argument; the layout's calls are handed on.
 */
public interface RefreshLoadListener extends OnRefreshLoadMoreListener {
    void onRefresh();

    void onLoadMore();

    @Override
    default void onRefresh(RefreshLayout refreshLayout) {
        onRefresh();
    }

    @Override
    default void onLoadMore(RefreshLayout refreshLayout) {
        onLoadMore();
    }
}
