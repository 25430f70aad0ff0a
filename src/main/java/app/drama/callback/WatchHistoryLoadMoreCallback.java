/*
 * Load-more handler for the watch history list. A successful reply, while the activity is alive,
 * advances pageNum, settles the load-more footer and appends the parsed dramas to the adapter. An
 * error only ends the load-more state, and also only while the activity is alive.
 */
package app.drama.callback;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elnenix.dayou.drama.adapter.WatchHistoryAdapter;
import com.elnenix.dayou.drama.component.SwipeRecyclerView;
import com.elnenix.dayou.drama.model.CommonResp;
import com.elnenix.dayou.drama.model.DramaInfo;
import com.elnenix.dayou.drama.ui.drama.WatchHistoryActivity;

import java.util.List;

import callback.ResponseCallback;
import json.JsonUtils;
import util.StringUtils;

public final class WatchHistoryLoadMoreCallback implements ResponseCallback {
    public final WatchHistoryActivity activity;

    public WatchHistoryLoadMoreCallback(WatchHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(CommonResp resp) {
        if (activity.alive) {
            // pageNum is increased only here, on success, and never in onError.
            activity.pageNum += 1;
            CommonResp.PageInfo page = JsonUtils.fromJson(CommonResp.PageInfo.class, resp.getData());

            SwipeRecyclerView recyclerView = activity.binding.recyclerView;
            // With more pages the footer simply finishes; otherwise the no-more state is set, but
            // only when the refresh layout exists.
            if (page.hasMore())
                recyclerView.finishLoadMore();
            else {
                SmartRefreshLayout refreshLayout = recyclerView.refreshLayout;
                if (refreshLayout != null)
                    refreshLayout.finishLoadMoreWithNoMoreData();
            }
            List<DramaInfo> list = StringUtils.parseList(DramaInfo.class, page.getList());
            WatchHistoryAdapter adapter = activity.adapter;
            // New items go at the current end. With 10 items and 5 new ones, the insert notice
            // covers positions 10 to 14, and the change notice covers positions 10 onward, here 5
            // items.
            int position = adapter.getItemCount();
            adapter.items.addAll(position, list);
            adapter.notifyItemRangeInserted(position, list.size());
            adapter.notifyItemRangeChanged(position, adapter.getItemCount() - position);
        }
    }

    @Override
    public void onError(String msg) {
        if (activity.alive)
            activity.binding.recyclerView.finishLoadMore();
    }
}
