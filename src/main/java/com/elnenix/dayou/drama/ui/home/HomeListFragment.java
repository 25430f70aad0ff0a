/*
 * Shows one home-screen category as a vertical list that refreshes when it is first shown but
 * never loads more. initView reads the "Category" argument and sets up the list. afterInit
 * attaches a HomeCallback for refresh and a ScreenCallback for item taps, and lazyLoad starts an
 * automatic refresh. Express ads held in adList are destroyed and cleared when the fragment is
 * destroyed.
 */
package com.elnenix.dayou.drama.ui.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.lelemao.duoxl.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elnenix.dayou.drama.adapter.HomeListAdapter;
import com.elnenix.dayou.drama.common.base.BaseLazyFragment;
import com.elnenix.dayou.drama.component.SwipeRecyclerView;
import com.elnenix.dayou.drama.component.itemDecoration.LinearSpacingItemDecoration;
import com.elnenix.dayou.drama.databinding.FragmentHomeListBinding;

import java.util.List;

import home.HomeCallback;
import listener.ScreenCallback;

public class HomeListFragment extends BaseLazyFragment<FragmentHomeListBinding> {
    public static final int DEFAULT = 0;

    public int page = 1;
    public String category;
    public HomeListAdapter adapter;
    /**
     * This is a raw list of TTNativeExpressAd objects. releaseAds casts it and skips null entries.
     */
    public List adList;

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_home_list, container, false);
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        // The root of the layout is the SwipeRecyclerView itself, so it fills both the root slot
        // and the secondRecyclerView slot of the binding.
        SwipeRecyclerView recyclerView = (SwipeRecyclerView) view;
        return new FragmentHomeListBinding(recyclerView, recyclerView);
    }

    @Override
    public final void initView() {
        // 获取剧场分类名称
        if (null != getArguments()) {
            // category stays null when the argument is absent.
            category = getArguments().getString("Category");
        }

        adapter = new HomeListAdapter();
        // Load-more is off, so the HomeCallback is driven by refreshes only.
        binding.secondRecyclerView.setEnableLoadMore(false);
        binding.secondRecyclerView.setLayoutManager(new LinearLayoutManager(hostActivity));
        binding.secondRecyclerView.recyclerView.addItemDecoration(new LinearSpacingItemDecoration(hostActivity));
        binding.secondRecyclerView.setAdapter(adapter);
    }

    @Override
    public final void afterInit() {
        // 加载
        binding.secondRecyclerView.setOnRefreshLoadMoreListener(new HomeCallback(0, this));
        // 条目
        adapter.listener = new ScreenCallback(11, this);
    }

    @Override
    public final void lazyLoad() {
        // 自动触发一次刷新
        binding.secondRecyclerView.refreshLayout.autoRefresh(10);
    }

    public final void releaseAds() {
        if (null != adList && !adList.isEmpty()) {
            // Each non-null ad is destroyed before the list is cleared. A null or empty list is
            // left untouched.
            for (TTNativeExpressAd ad : (List<TTNativeExpressAd>) adList) {
                if (ad != null) {
                    ad.destroy();
                }
            }
            adList.clear();
        }
    }

    @Override
    public final void onDestroy() {
        // super.onDestroy runs first, and then the ads are released.
        super.onDestroy();
        // 释放广告
        releaseAds();
    }
}
