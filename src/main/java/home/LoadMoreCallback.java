/*
 * Handles the first page after a pull-to-refresh of a HomeListFragment. On success it ends the
 * refresh and enables load-more only when the page reports more. It then replaces the whole list
 * with the parsed items and, if ads wait in adList and the list holds none, splices them in. On
 * error it only ends the refresh. Neither path acts once the fragment's view is gone.
 */
package home;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.elnenix.dayou.drama.model.CommonResp;
import com.elnenix.dayou.drama.model.DramaInfo;
import com.elnenix.dayou.drama.ui.home.HomeListFragment;

import callback.ResponseCallback;
import json.JsonUtils;
import util.StringUtils;

import java.util.ArrayList;

public final class LoadMoreCallback implements ResponseCallback {
    public final HomeListFragment fragment;

    public LoadMoreCallback(HomeListFragment homeListFragment) {
        fragment = homeListFragment;
    }

    @Override
    public final void onSuccess(CommonResp commonResp) {
        HomeListFragment homeListFragment = fragment;
        if (homeListFragment.viewCreated) {
            CommonResp.PageInfo pageInfo = (CommonResp.PageInfo) JsonUtils.fromJson(CommonResp.PageInfo.class, commonResp.getData());
            homeListFragment.binding.secondRecyclerView.finishRefresh();
            homeListFragment.binding.secondRecyclerView.setEnableLoadMore(pageInfo.hasMore());
            homeListFragment.adapter.setItems(StringUtils.parseList(DramaInfo.class, pageInfo.getList()));
            if (homeListFragment.adList != null && !homeListFragment.adList.isEmpty()) {
                // Ads are spliced only into a list that has none, so ads already placed are not
                // added twice.
                int size = 0;
                for (DramaInfo dramaInfo : (ArrayList<DramaInfo>) homeListFragment.adapter.items) {
                    if (dramaInfo.ad != null) {
                        size++;
                    }
                }
                // insert the loaded ads at every fourth position
                if (size == 0) {
                    for (int i = 0; i < homeListFragment.adList.size(); i++) {
                        // Each insert grows the list, so three plain items sit before every ad.
                        // With 15 items and 3 ads, ads land at 3, 7 and 11. With 5 items and 2 ads
                        // only the first is placed, since slot 7 exceeds the new size 6.
                        int index = ((i + 1) * 4) - 1;
                        if (index > homeListFragment.adapter.items.size()) {
                            break;
                        }
                        homeListFragment.adapter.addItems(java.util.Collections.singletonList(new DramaInfo((TTNativeExpressAd) homeListFragment.adList.get(i))), index);
                    }
                }
            }
        }
    }

    @Override
    public final void onError(String s) {
        HomeListFragment homeListFragment = fragment;
        if (homeListFragment.viewCreated) {
            homeListFragment.binding.secondRecyclerView.finishRefresh();
        }
    }
}
