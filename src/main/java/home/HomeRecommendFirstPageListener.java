/*
 * Handles the reply for the first page of the recommend list. On success it ends the
 * pull-to-refresh and allows load-more only when the page reports more. It then replaces the
 * adapter's rows with the parsed dramas and, if ads are loaded and the new rows hold none, spreads
 * the ads through them. Finally it hides the loading view. On error it only ends the refresh and
 * hides the loading view. Both paths skip all work unless viewCreated is set.
 */
package home;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elnenix.dayou.drama.common.base.BaseFragment;
import com.elnenix.dayou.drama.databinding.FragmentHomeRecommendBinding;
import com.elnenix.dayou.drama.model.CommonResp;
import com.elnenix.dayou.drama.model.DramaInfo;
import com.elnenix.dayou.drama.ui.home.HomeRecommendFragment;

import callback.ResponseCallback;
import json.JsonUtils;
import util.AppLogger;
import util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public final class HomeRecommendFirstPageListener implements ResponseCallback {
    public final HomeRecommendFragment fragment;

    public HomeRecommendFirstPageListener(HomeRecommendFragment homeRecommendFragment) {
        this.fragment = homeRecommendFragment;
    }

    @Override
    public final void onError(String str) {
        BaseFragment baseFragment = this.fragment;
        // The binding is touched only while viewCreated is set, because the reply can arrive when
        // the fragment's view is not there.
        if (baseFragment.viewCreated) {
            ((FragmentHomeRecommendBinding) baseFragment.binding).refreshLayout.finishRefresh();
            ((FragmentHomeRecommendBinding) baseFragment.binding).loadingView.setVisibility(android.view.View.GONE);
            ((FragmentHomeRecommendBinding) baseFragment.binding).loadingView.stop();
        }
    }

    @Override
    public final void onSuccess(CommonResp commonResp) {
        HomeRecommendFragment homeRecommendFragment = this.fragment;
        if (homeRecommendFragment.viewCreated) {
            CommonResp.PageInfo pageInfo = (CommonResp.PageInfo) JsonUtils.fromJson(CommonResp.PageInfo.class, commonResp.getData());
            homeRecommendFragment.binding.refreshLayout.finishRefresh();
            SmartRefreshLayout refreshLayout = homeRecommendFragment.binding.refreshLayout;
            boolean hasMore = pageInfo.hasMore();
            refreshLayout.setEnableLoadMore(hasMore);
            ArrayList dramaList = StringUtils.parseList(DramaInfo.class, pageInfo.getList());
            homeRecommendFragment.listAdapter.setItems(dramaList);
            // adList is filled by HomeRecommendAdLoadListener. If no ads have loaded yet, none are
            // placed here, and each ad is placed later by its own render callback.
            List list = homeRecommendFragment.adList;
            if (!(list == null || list.isEmpty())) {
                int i = 0;
                for (DramaInfo dramaInfo : (ArrayList<DramaInfo>) homeRecommendFragment.listAdapter.items) {
                    if (dramaInfo.ad != null) {
                        i++;
                    }
                }
                // Ads are spread only when the fresh rows hold no ad, so a list that already has
                // ad rows keeps them as they are.
                if (i == 0) {
                    AppLogger.log(2, "UpdateAllAd");
                    // Place one loaded ad every fourth item
                    int i2 = 0;
                    while (true) {
                        // An index equal to the size still passes and appends. With 6 dramas and 5
                        // ads, ads go to 0, 4 and 8, where 8 is the end of the 8-row list. Then 12
                        // is more than 9 and the loop ends.
                        if (i2 >= homeRecommendFragment.adList.size() || i2 * 4 > homeRecommendFragment.listAdapter.items.size()) {
                            break;
                        }
                        // Ad k goes to index 4k, counting the ads already inserted. Three ads in
                        // ten items land at 0, 4 and 8. An index past the current size stops the
                        // loop.
                        homeRecommendFragment.listAdapter.addItems(java.util.Collections.singletonList(new DramaInfo((TTNativeExpressAd) homeRecommendFragment.adList.get(i2))), i2 * 4);
                        i2++;
                    }
                }
            }
            // The loading view is hidden only after the rows and ads are in place.
            homeRecommendFragment.binding.loadingView.setVisibility(android.view.View.GONE);
            homeRecommendFragment.binding.loadingView.stop();
        }
    }
}
