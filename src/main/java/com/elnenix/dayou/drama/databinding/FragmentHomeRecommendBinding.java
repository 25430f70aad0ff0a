/*
 * Holds a RelativeLayout root with a nested ItemHomeBannerBinding, a DYLoadingView, two
 * RecyclerViews and a SmartRefreshLayout. There is no inflate or bind here, so the caller must
 * supply each view to the constructor, which stores them without checks.
 */
package com.elnenix.dayou.drama.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elnenix.videoplayer.component.DYLoadingView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentHomeRecommendBinding implements ViewBinding {

  public final ItemHomeBannerBinding bannerLayout;

  public final DYLoadingView loadingView;

  public final RecyclerView recommendView;

  // The recommend grid, shown or hidden as one block.
  public final View recommendLayout;

  public final RecyclerView recyclerView;

  public final SmartRefreshLayout refreshLayout;

  public final RelativeLayout rootView;

  public FragmentHomeRecommendBinding(@NonNull RelativeLayout rootView, @NonNull ItemHomeBannerBinding bannerLayout,
      @NonNull DYLoadingView loadingView, @NonNull RecyclerView recommendView, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.bannerLayout = bannerLayout;
    this.loadingView = loadingView;
    this.recommendView = recommendView;
    // recommendLayout is set to the same object as recommendView, not to a parent container.
    // Changing visibility through either field changes the RecyclerView itself.
    this.recommendLayout = recommendView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
