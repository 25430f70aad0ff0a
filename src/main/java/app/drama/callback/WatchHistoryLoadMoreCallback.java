package app.drama.callback;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elnenix.dayou.drama.adapter.WatchHistoryAdapter;
import com.elnenix.dayou.drama.component.SwipeRecyclerView;
import com.elnenix.dayou.drama.databinding.ActivityWatchHistoryBinding;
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
            // pageNum advances only on a successful response while alive, so a failed load leaves
            // it unchanged.
            activity.pageNum += 1;
            CommonResp.PageInfo page = (CommonResp.PageInfo) JsonUtils.fromJson(CommonResp.PageInfo.class, resp.getData());

            SwipeRecyclerView recyclerView = ((ActivityWatchHistoryBinding) activity.binding).recyclerView;
            if (page.hasMore())
                recyclerView.finishLoadMore();
            else {
                // If 120 ms have passed since A0, the argument is 180 << 16 = 11796480. At 300 ms
                // or more it is 0, and a negative difference is capped at 300.
                SmartRefreshLayout refreshLayout = recyclerView.refreshLayout;
                // Remaining part of a 300 ms minimum, packed into the upper 16 bits
                if (refreshLayout != null)
                    refreshLayout.i(Math.min(Math.max(0, 300 - (int) (System.currentTimeMillis() - refreshLayout.A0)), 300) << 16, true);
            }
            List<DramaInfo> list = StringUtils.parseList(DramaInfo.class, page.getList());
            WatchHistoryAdapter adapter = activity.adapter;
            // position is read before addAll, so it is the old count; e.g. 20 items plus 10 new
            // ones inserts at 20 to 29.
            int position = adapter.getItemCount();
            adapter.items.addAll(position, list);
            adapter.notifyItemRangeInserted(position, list.size());
            adapter.notifyItemRangeChanged(position, adapter.getItemCount());
        }
    }

    @Override
    public void onError(String msg) {
        if (activity.alive)
            ((ActivityWatchHistoryBinding) activity.binding).recyclerView.finishLoadMore();
    }
}
