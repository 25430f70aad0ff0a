/*
 * Handles the reply to a load-more search request while the screen is alive. It advances the page
 * and ends the load-more spinner. It then enables further loading only if more results remain, and
 * appends the parsed dramas after the current items.
 */
package app.drama.callback;

import com.elnenix.dayou.drama.model.CommonResp;
import com.elnenix.dayou.drama.model.DramaInfo;
import com.elnenix.dayou.drama.ui.drama.SearchDramaActivity;

import util.StringUtils;

import json.JsonUtils;

import callback.ResponseCallback;

public final class SearchLoadMoreCallback implements ResponseCallback {
    public final SearchDramaActivity activity;

    public SearchLoadMoreCallback(SearchDramaActivity searchDramaActivity) {
        this.activity = searchDramaActivity;
    }

    @Override // listener.ResponseCallback
    public final void onSuccess(CommonResp commonResp) {
        SearchDramaActivity searchDramaActivity = this.activity;
        if (searchDramaActivity.alive) {
            // The page counter moves only on success, so a failed load leaves it unchanged for the
            // next attempt.
            searchDramaActivity.page++;
            searchDramaActivity.binding.refreshLayout.finishLoadMore();
            CommonResp.PageInfo pageInfo = JsonUtils.fromJson(CommonResp.PageInfo.class, commonResp.getData());
            searchDramaActivity.binding.refreshLayout.setEnableLoadMore(pageInfo.hasMore());
            searchDramaActivity.adapter.addItems(StringUtils.parseList(DramaInfo.class, pageInfo.getList()), searchDramaActivity.adapter.items.size());
        }
    }

    @Override // listener.ResponseCallback
    public final void onError(String message) {
        SearchDramaActivity searchDramaActivity = this.activity;
        // On error only the spinner stops, and load-more stays enabled for another try.
        if (searchDramaActivity.alive) {
            searchDramaActivity.binding.refreshLayout.finishLoadMore();
        }
    }
}
