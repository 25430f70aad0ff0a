/*
 * Acts as the recommend page's refresh and load-more listener and as the callback for its home
 * data request. Pull-to-refresh reloads through the fragment's loadData. Load-more requests the
 * next page of the video list, with HomeRecommendLoadMoreListener handling the reply. A home data
 * reply replaces the fragment's banners and recommend sections. The banner carousel is built
 * without ad banners when the helper reports ad-free, and the first section's videos are shown. An
 * empty part hides its view. Errors hide the loading view and show the message as a toast.
 */
package home;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.lelemao.duoxl.R;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.transformer.ScaleInTransformer;
import com.elnenix.dayou.drama.adapter.HomeBannerAdapter;
import com.elnenix.dayou.drama.common.base.BaseFragment;
import com.elnenix.dayou.drama.component.GalleryTransformer;
import com.elnenix.dayou.drama.databinding.FragmentHomeRecommendBinding;
import com.elnenix.dayou.drama.model.CommonResp;
import com.elnenix.dayou.drama.model.HomeBannerInfo;
import com.elnenix.dayou.drama.model.HomeInfo;
import com.elnenix.dayou.drama.model.HomeRecommendInfo;
import com.elnenix.dayou.drama.ui.home.HomeRecommendFragment;

import callback.ResponseCallback;
import json.JsonUtils;
import refresh.RefreshLoadListener;
import toast.ToastUtils;

import java.util.HashMap;
import java.util.List;

public final class HomeRecommendRefreshListener implements RefreshLoadListener, ResponseCallback {
    public final HomeRecommendFragment fragment;

    public HomeRecommendRefreshListener(HomeRecommendFragment homeRecommendFragment) {
        this.fragment = homeRecommendFragment;
    }

    @Override
    public final void onError(String str) {
        BaseFragment baseFragment = this.fragment;
        if (baseFragment.viewCreated) {
            ((FragmentHomeRecommendBinding) baseFragment.binding).loadingView.setVisibility(View.GONE);
            ((FragmentHomeRecommendBinding) baseFragment.binding).loadingView.stop();
            ToastUtils.show(str);
        }
    }

    @Override
    public final void onLoadMore() {
        HomeRecommendFragment homeRecommendFragment = this.fragment;
        // The counter is not raised here. HomeRecommendLoadMoreListener raises it on success, so a
        // failed request is repeated with the same page number.
        int i = homeRecommendFragment.page + 1;
        HashMap hashMap = new HashMap();
        hashMap.put("page", Integer.valueOf(i));
        // The page size is taken from BaseFragment.requestCode.
        hashMap.put("pageSize", Integer.valueOf(BaseFragment.requestCode));
        homeRecommendFragment.httpClient.get("https://www.video-service.example/api/v2/client/video_list", hashMap, new HomeRecommendLoadMoreListener(homeRecommendFragment));
    }

    @Override
    public final void onRefresh() {
        this.fragment.loadData();
    }

    @Override
    public final void onSuccess(CommonResp commonResp) {
        HomeRecommendFragment homeRecommendFragment = this.fragment;
        if (homeRecommendFragment.viewCreated) {
            HomeInfo homeInfo = (HomeInfo) JsonUtils.fromJson(HomeInfo.class, commonResp.getData());
            homeRecommendFragment.banners = homeInfo.top;
            homeRecommendFragment.items = homeInfo.list;
            Banner banner = homeRecommendFragment.binding.bannerLayout.banner;
            List list = homeRecommendFragment.banners;
            if (list.isEmpty()) {
                banner.setVisibility(View.GONE);
            } else {
                banner.setVisibility(View.VISIBLE);
                // Drop ad banners when ads are disabled
                for (int i = 0; i < homeRecommendFragment.banners.size(); i++) {
                    HomeBannerInfo homeBannerInfo = (HomeBannerInfo) homeRecommendFragment.banners.get(i);
                    // A banner is dropped only when it is an ad and the helper reports ad-free.
                    // Otherwise ad banners stay in the carousel.
                    if (homeBannerInfo.isAD() && homeRecommendFragment.helper.isAdFree()) {
                        homeRecommendFragment.banners.remove(homeBannerInfo);
                        // Removing a banner shifts the next one into index i, so i steps back to
                        // check it. In [a, ad, ad, b], removing index 1 moves the second ad to 1,
                        // and it is checked on the next pass.
                        i--;
                    }
                }
                // Registering the fragment as observer lets the banner follow the fragment's
                // lifecycle.
                banner.addBannerLifecycleObserver(homeRecommendFragment);
                // Banner taps reach HomeRecommendClickListener.onEvent: code 1 for an ad
                // banner, else the banner's drama is played.
                banner.setAdapter(new HomeBannerAdapter(homeRecommendFragment.banners, new HomeRecommendClickListener(homeRecommendFragment, 2)));
                banner.setBannerGalleryEffect(20, 0);
                banner.addPageTransformer(new GalleryTransformer());
                banner.addPageTransformer(new ScaleInTransformer());
                banner.setIndicator(new RectangleIndicator(homeRecommendFragment.hostActivity));
                banner.setIndicatorWidth(30, 30);
                banner.setIndicatorNormalColor(ContextCompat.getColor(homeRecommendFragment.hostActivity, R.color.indicatorNormalColor));
                banner.setIndicatorSelectedColor(ContextCompat.getColor(homeRecommendFragment.hostActivity, R.color.indicatorSelectColor));
                // Autoplay starts only after the adapter, page transformers and indicator are set.
                banner.start();
            }
            View view = homeRecommendFragment.binding.recommendLayout;
            if (homeRecommendFragment.items.isEmpty()) {
                view.setVisibility(View.GONE);
            } else {
                // Only the first recommend section is shown. Any further sections stay in items
                // without being displayed here.
                HomeRecommendInfo homeRecommendInfo = (HomeRecommendInfo) homeRecommendFragment.items.get(0);
                view.setVisibility(View.VISIBLE);
                homeRecommendFragment.recommendAdapter.setItems(homeRecommendInfo.video_list);
            }
        }
    }
}
