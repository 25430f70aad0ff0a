/*
 * Builds the recommended home tab: a banner, a three-column recommendation grid and a vertical
 * list, all under one refresh layout. createBinding resolves and checks the views. initView
 * configures both recycler views and sets the shared page size, and afterInit wires the refresh
 * listener and the click listeners of both adapters. lazyLoad calls loadData, which destroys
 * earlier ads and requests new express ads when AppConfig enables ads. loadData then sends the
 * first-page list request and the home request, each to its own listener that is given this
 * fragment. page, banners, items and adList are public, so those listeners can reach them.
 */
package com.elnenix.dayou.drama.ui.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.lelemao.duoxl.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.elnenix.dayou.drama.adapter.HomeListAdapter;
import com.elnenix.dayou.drama.adapter.HomeRecommendAdapter;
import com.elnenix.dayou.drama.common.base.BaseFragment;
import com.elnenix.dayou.drama.common.base.BaseLazyFragment;
import com.elnenix.dayou.drama.component.itemDecoration.GridSpacingItemDecoration;
import com.elnenix.dayou.drama.component.itemDecoration.LinearSpacingItemDecoration;
import com.elnenix.dayou.drama.databinding.FragmentHomeRecommendBinding;
import com.elnenix.dayou.drama.databinding.ItemHomeBannerBinding;
import com.elnenix.videoplayer.component.DYLoadingView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import data.UserSession;
import config.AdConfig;
import data.AppConfig;

import app.pay.DisplayUtil;

import home.HomeRecommendClickListener;
import home.HomeRecommendRefreshListener;
import home.HomeRecommendFirstPageListener;
import home.HomeRecommendAdLoadListener;

public class HomeRecommendFragment extends BaseLazyFragment<FragmentHomeRecommendBinding> {
    public static final int DEFAULT = 0;

    public final UserSession helper = new UserSession(0);
    public HomeRecommendAdapter recommendAdapter;
    public HomeListAdapter listAdapter;
    /**
     * Holds the one-based page index, which loadData resets to 1.
     */
    public int page = 1;

    public List banners = new ArrayList<>();
    public List items = new ArrayList<>();
    /**
     * adList starts out null, which releaseAds treats the same as an empty list.
     */
    public List adList;

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_home_recommend, container, false);
        int missingId = R.id.bannerView;
        View bannerRoot = ViewBindings.findChildViewById(view, R.id.bannerView);
        if (bannerRoot != null) {
            // The Banner is looked up a second time, inside bannerRoot and under the same ID. If
            // it is absent there, the code throws at once with that ID's name.
            Banner banner = ViewBindings.findChildViewById(bannerRoot, R.id.bannerView);
            if (banner == null) {
                String resourceName = bannerRoot.getResources().getResourceName(R.id.bannerView);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            // The included banner layout gets its own ItemHomeBannerBinding with a
            // ConstraintLayout root.
            ItemHomeBannerBinding bannerBinding = new ItemHomeBannerBinding((ConstraintLayout) bannerRoot, banner);
            missingId = R.id.loadingView;
            DYLoadingView loadingView = ViewBindings.findChildViewById(view, R.id.loadingView);
            if (loadingView != null) {
                missingId = R.id.recommendTitle;
                // recommendTitle is only checked for presence and is not kept in the binding.
                if (ViewBindings.findChildViewById(view, R.id.recommendTitle) != null) {
                    missingId = R.id.recommendView;
                    RecyclerView recommendView = ViewBindings.findChildViewById(view, R.id.recommendView);
                    if (recommendView != null) {
                        missingId = R.id.recyclerView;
                        RecyclerView recyclerView = ViewBindings.findChildViewById(view, R.id.recyclerView);
                        if (recyclerView != null) {
                            missingId = R.id.refreshLayout;
                            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(view,
                                    R.id.refreshLayout);
                            if (refreshLayout != null) {
                                missingId = R.id.scrollerLayout;
                                // scrollerLayout is likewise only checked. Just the six values
                                // below go into the binding.
                                if (ViewBindings.findChildViewById(view,
                                        R.id.scrollerLayout) != null) {
                                    return new FragmentHomeRecommendBinding((RelativeLayout) view, bannerBinding,
                                            loadingView, recommendView, recyclerView, refreshLayout);
                                }
                            }
                        }
                    }
                }
            }
        }
        // missingId names the first view whose lookup failed.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initView() {
        SmartRefreshLayout refreshLayout = binding.refreshLayout;
        // Load-more is off, so the refresh listener only sees refreshes.
        refreshLayout.setEnableLoadMore(false);
        // requestCode is a static field on BaseFragment, and loadData sends it as pageSize, so
        // each list request asks for 15 items. Because it is static, any other assignment to it
        // also changes the page size used here.
        BaseFragment.requestCode = 15;
        // 推荐视图
        RecyclerView mRecommendView = binding.recommendView;
        // Change animations are switched off and the animator is then removed, so item updates
        // redraw without animation. The cast only works while the current animator is a
        // SimpleItemAnimator, which the default one is.
        if (mRecommendView.getItemAnimator() != null) {
            ((SimpleItemAnimator) mRecommendView.getItemAnimator()).setSupportsChangeAnimations(false);
            mRecommendView.setItemAnimator(null);
        }
        mRecommendView.setLayoutManager(new GridLayoutManager(hostActivity, 3));
        mRecommendView.addItemDecoration(new GridSpacingItemDecoration(hostActivity));
        recommendAdapter = new HomeRecommendAdapter();
        mRecommendView.setAdapter(recommendAdapter);

        // 列表视图
        RecyclerView mRecyclerView = binding.recyclerView;
        if (mRecyclerView.getItemAnimator() != null) {
            ((SimpleItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
            mRecyclerView.setItemAnimator(null);
        }
        // The lower list is a plain vertical list with its own adapter and spacing decoration.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(hostActivity));
        mRecyclerView.addItemDecoration(new LinearSpacingItemDecoration(hostActivity));
        listAdapter = new HomeListAdapter();
        binding.recyclerView.setAdapter(listAdapter);
    }

    @Override
    public final void afterInit() {
        // 刷新
        binding.refreshLayout.setOnRefreshLoadMoreListener(new HomeRecommendRefreshListener(this));
        // 条目
        recommendAdapter.listener = new HomeRecommendClickListener(this, 0);
        // Both adapters use the HomeRecommendClickListener class and differ only in the index
        // passed: 0 for the grid and 1 for the list.
        listAdapter.listener = new HomeRecommendClickListener(this, 1);
    }

    public final void releaseAds() {
        if (null != adList && !adList.isEmpty()) {
            for (TTNativeExpressAd ad : (List<TTNativeExpressAd>) adList) {
                if (ad != null) {
                    ad.destroy();
                }
            }
            adList.clear();
        }
    }

    @Override
    public final void lazyLoad() {
        loadData();
    }

    public final void loadData() {
        // The loading view is started only while loaded is false. Calls after that do not start
        // it.
        if (!loaded) {
            binding.loadingView.start();
        }

        // Old ads are destroyed before new ones are requested, so ads from an earlier load are not
        // kept alive.
        releaseAds(); // 释放广告
        AppConfig appConfig = new AppConfig();
        if (appConfig.isAdEnabled()) {
            AdConfig adCodes = new AdConfig();
            TTAdNative ttAdNative = TTAdSdk.getAdManager().createAdNative(hostActivity);
            // The request width is the screen width in dp, and the code ID comes from AdConfig.
            ttAdNative.loadNativeExpressAd(new AdSlot.Builder()
                    .setCodeId(adCodes.getCodeId())
                    .setExpressViewAcceptedSize(DisplayUtil.getScreenWidthDp(hostActivity), 0.0F) // 高度传入0，自适应
                    .setAdCount(3) // 请求广告数量为3条
                    .build(), new HomeRecommendAdLoadListener(this));
        }

        // Every loadData call starts again at the first page.
        page = 1;
        String url = "https://www.drama-api.example/api/v2/client/video_list";
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("pageSize", BaseFragment.requestCode);
        // Both requests are sent from this one call, the list request first.
        httpClient.get(url, params, new HomeRecommendFirstPageListener(this));

        // The home request sends no parameters. Its response goes to a
        // HomeRecommendRefreshListener, the same listener class used for pull-to-refresh.
        Map<String, Object> homeParams = new HashMap<>();
        url = "https://www.drama-api.example/api/v2/client/home";
        httpClient.get(url, homeParams, new HomeRecommendRefreshListener(this));
    }

    @Override
    public final void onDestroy() {
        // super.onDestroy runs before the ads are released.
        super.onDestroy();
        // 释放广告
        releaseAds();
    }
}
