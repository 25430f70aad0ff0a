/*
 * Refresh handler for the watch history list, which acts only while the activity is alive. Success
 * and error both hide and stop the loading layout and end the refresh. A successful reply is
 * parsed as page info, and its dramas replace the adapter's items.
 */
package app.drama.callback;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elnenix.dayou.drama.component.SwipeRecyclerView;
import com.elnenix.dayou.drama.model.CommonResp;
import com.elnenix.dayou.drama.model.DramaInfo;
import com.elnenix.dayou.drama.ui.drama.WatchHistoryActivity;

import java.util.ArrayList;

import callback.ResponseCallback;
import json.JsonUtils;
import util.StringUtils;

public final class WatchHistoryRefreshCallback implements ResponseCallback {
    public final WatchHistoryActivity activity;

    public WatchHistoryRefreshCallback(WatchHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(CommonResp object) {
        if (activity.alive) {
            // The loading layout is hidden and stopped before the reply is parsed, so it is gone
            // whatever the page contains.
            activity.binding.loadingLayout.setVisibility(android.view.View.GONE);
            activity.binding.loadingLayout.stop();
            CommonResp.PageInfo page = JsonUtils.fromJson(CommonResp.PageInfo.class, object.getData());
            SwipeRecyclerView view = activity.binding.recyclerView;
            // With more pages the refresh just finishes; otherwise it finishes with "no more",
            // but only when the layout exists.
            if (page.hasMore())
                view.finishRefresh();
            else {
                SmartRefreshLayout refreshLayout = view.refreshLayout;
                if (refreshLayout != null)
                    refreshLayout.finishRefreshWithNoMoreData();
            }
            // setItems replaces the whole list, whereas load more appends at the end.
            ArrayList<DramaInfo> list = StringUtils.parseList(DramaInfo.class, page.getList());
            activity.adapter.setItems(list);
        }
    }

    @Override
    public void onError(String msg) {
        if (activity.alive) {
            // On error the refresh is finished plainly, with no no-more state, and the loading
            // layout is hidden just as on success.
            activity.binding.recyclerView.finishRefresh();
            activity.binding.loadingLayout.setVisibility(android.view.View.GONE);
            activity.binding.loadingLayout.stop();
        }
    }
}
