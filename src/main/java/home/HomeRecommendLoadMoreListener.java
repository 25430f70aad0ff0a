/*
 * Handles the reply for each further page of the recommend list. On success it raises the
 * fragment's page counter, ends the load-more spinner and allows load-more only if the reply
 * reports more. It then appends the parsed dramas after the current rows, and no ads are placed
 * among them. On error it only ends load-more. The page stays unchanged, so the next attempt asks
 * for the same page. Neither path acts unless viewCreated is set.
 */
package home;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elnenix.dayou.drama.common.base.BaseFragment;
import com.elnenix.dayou.drama.common.base.BaseSmartRecyclerAdapter;
import com.elnenix.dayou.drama.databinding.FragmentHomeRecommendBinding;
import com.elnenix.dayou.drama.model.CommonResp;
import com.elnenix.dayou.drama.model.DramaInfo;
import com.elnenix.dayou.drama.ui.home.HomeRecommendFragment;

import callback.ResponseCallback;
import json.JsonUtils;
import util.StringUtils;

import java.util.ArrayList;

public final class HomeRecommendLoadMoreListener implements ResponseCallback {
    public final HomeRecommendFragment fragment;

    public HomeRecommendLoadMoreListener(HomeRecommendFragment homeRecommendFragment) {
        this.fragment = homeRecommendFragment;
    }

    @Override
    public final void onError(String str) {
        BaseFragment baseFragment = this.fragment;
        if (baseFragment.viewCreated) {
            ((FragmentHomeRecommendBinding) baseFragment.binding).refreshLayout.finishLoadMore();
        }
    }

    @Override
    public final void onSuccess(CommonResp commonResp) {
        HomeRecommendFragment homeRecommendFragment = this.fragment;
        if (homeRecommendFragment.viewCreated) {
            // page is raised only here, after a successful reply, and onLoadMore asks for page +
            // 1. With page at 1, page 2 is requested, and this line sets page to 2.
            homeRecommendFragment.page++;
            CommonResp.PageInfo pageInfo = (CommonResp.PageInfo) JsonUtils.fromJson(CommonResp.PageInfo.class, commonResp.getData());
            homeRecommendFragment.binding.refreshLayout.finishLoadMore();
            SmartRefreshLayout refreshLayout = homeRecommendFragment.binding.refreshLayout;
            boolean hasMore = pageInfo.hasMore();
            refreshLayout.setEnableLoadMore(hasMore);
            ArrayList dramaList = StringUtils.parseList(DramaInfo.class, pageInfo.getList());
            BaseSmartRecyclerAdapter baseSmartRecyclerAdapter = homeRecommendFragment.listAdapter;
            // Inserting at items.size() appends after every current row, ad rows included.
            baseSmartRecyclerAdapter.addItems(dramaList, baseSmartRecyclerAdapter.items.size());
        }
    }
}
