/*
 * Handles a load-more reply for a HomeListFragment. On success it advances page, ends the
 * load-more spinner, enables further loading only when the reply has more, and appends the parsed
 * items after the current ones. On error it just ends the spinner. Neither path runs once the view
 * is gone.
 */
package home;

import com.elnenix.dayou.drama.common.base.BaseSmartRecyclerAdapter;
import com.elnenix.dayou.drama.model.CommonResp;
import com.elnenix.dayou.drama.model.DramaInfo;
import com.elnenix.dayou.drama.ui.home.HomeListFragment;

import callback.ResponseCallback;
import json.JsonUtils;
import util.StringUtils;

public final class RefreshCallback implements ResponseCallback {
    public final HomeListFragment fragment;

    public RefreshCallback(HomeListFragment homeListFragment) {
        fragment = homeListFragment;
    }

    @Override
    public final void onSuccess(CommonResp commonResp) {
        HomeListFragment homeListFragment = fragment;
        if (homeListFragment.viewCreated) {
            // page grows only here, so after a failed request the next attempt asks for the same
            // page.
            homeListFragment.page++;
            CommonResp.PageInfo pageInfo = (CommonResp.PageInfo) JsonUtils.fromJson(CommonResp.PageInfo.class, commonResp.getData());
            homeListFragment.binding.secondRecyclerView.finishLoadMore();
            homeListFragment.binding.secondRecyclerView.setEnableLoadMore(pageInfo.hasMore());
            BaseSmartRecyclerAdapter adapter = homeListFragment.adapter;
            adapter.addItems(StringUtils.parseList(DramaInfo.class, pageInfo.getList()), adapter.items.size());
        }
    }

    @Override
    public final void onError(String s) {
        HomeListFragment homeListFragment = fragment;
        if (homeListFragment.viewCreated) {
            homeListFragment.binding.secondRecyclerView.finishLoadMore();
        }
    }
}
