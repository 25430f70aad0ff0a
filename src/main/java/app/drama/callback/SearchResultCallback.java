/*
 * Handles the reply to a fresh search while the screen is alive. It ends the refresh spinner and
 * replaces the list with the parsed dramas. It then sets load-more from the page info, and shows
 * the empty view only when the total is 0.
 */
package app.drama.callback;

import android.view.View;

import com.elnenix.dayou.drama.model.CommonResp;
import com.elnenix.dayou.drama.model.DramaInfo;
import com.elnenix.dayou.drama.ui.drama.SearchDramaActivity;

import util.StringUtils;

import json.JsonUtils;

import callback.ResponseCallback;

public final class SearchResultCallback implements ResponseCallback {
    public final SearchDramaActivity activity;

    public SearchResultCallback(SearchDramaActivity searchDramaActivity) {
        this.activity = searchDramaActivity;
    }

    @Override // listener.ResponseCallback
    public final void onSuccess(CommonResp commonResp) {
        SearchDramaActivity searchDramaActivity = this.activity;
        // The alive check drops replies that arrive after the screen has gone, so its views are
        // not touched.
        if (searchDramaActivity.alive) {
            searchDramaActivity.binding.refreshLayout.finishRefresh();
            CommonResp.PageInfo pageInfo = JsonUtils.fromJson(CommonResp.PageInfo.class, commonResp.getData());
            searchDramaActivity.adapter.setItems(StringUtils.parseList(DramaInfo.class, pageInfo.getList()));
            searchDramaActivity.binding.refreshLayout.setEnableLoadMore(pageInfo.hasMore());
            searchDramaActivity.binding.emptyView.setVisibility(pageInfo.getTotal() == 0 ? View.VISIBLE : View.GONE);
        }
    }

    @Override // listener.ResponseCallback
    public final void onError(String message) {
        SearchDramaActivity searchDramaActivity = this.activity;
        if (searchDramaActivity.alive) {
            searchDramaActivity.binding.refreshLayout.finishRefresh();
            // A failed search also turns off load-more, so no next page is requested for results
            // that never loaded.
            searchDramaActivity.binding.refreshLayout.setEnableLoadMore(false);
        }
    }
}
