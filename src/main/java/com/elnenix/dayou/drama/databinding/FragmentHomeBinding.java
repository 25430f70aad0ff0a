/*
 * Binds the fragment_home layout: a LinearLayout root holding a DslTabLayout, three ImageViews, a
 * SmartRefreshLayout, a ViewPager and a DYLoadingView. inflate builds the tree and hands it to
 * bind. bind resolves each child by its camelCase id and only then calls the constructor, so a
 * returned binding has all seven children set. Callers reach the tab strip, pager, refresh layout
 * and loading view through the public final fields.
 */
package com.elnenix.dayou.drama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.angcyo.tablayout.DslTabLayout;
import com.elnenix.videoplayer.component.DYLoadingView;
import com.lelemao.duoxl.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentHomeBinding implements ViewBinding {

  public final DslTabLayout tabLayout;

  public final ImageView ivSearch;

  public final ImageView ivCustomService;

  public final ImageView ivBanner;

  public final SmartRefreshLayout refreshLayout;

  public final ViewPager viewPager;

  public final DYLoadingView loadingView;

  public final LinearLayout rootView;

  public FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull DslTabLayout tabLayout, @NonNull ImageView ivSearch, @NonNull ImageView ivCustomService, @NonNull ImageView ivBanner, @NonNull SmartRefreshLayout refreshLayout, @NonNull ViewPager viewPager, @NonNull DYLoadingView loadingView) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.ivSearch = ivSearch;
    this.ivCustomService = ivCustomService;
    this.ivBanner = ivBanner;
    this.refreshLayout = refreshLayout;
    this.viewPager = viewPager;
    this.loadingView = loadingView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * The root is inflated against parent but not attached, so it receives layout params matching
   * parent. It is only added when attachToParent is true, which needs a non-null parent.
   */
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The ids in this layout are camelCase and match the field names. Lookups run from tabLayout to
   * loadingView. If tabLayout and loadingView are both absent, the message names tabLayout and
   * loadingView is never searched.
   */
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // id holds the id looked up last, so the exception names the first missing view.
    int id;
    id = R.id.tabLayout;
    DslTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
    if (tabLayout == null) {
      throw missing(rootView, id);
    }
    id = R.id.ivSearch;
    ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
    if (ivSearch == null) {
      throw missing(rootView, id);
    }
    id = R.id.ivCustomService;
    ImageView ivCustomService = ViewBindings.findChildViewById(rootView, id);
    if (ivCustomService == null) {
      throw missing(rootView, id);
    }
    id = R.id.ivBanner;
    ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
    if (ivBanner == null) {
      throw missing(rootView, id);
    }
    id = R.id.refreshLayout;
    SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
    if (refreshLayout == null) {
      throw missing(rootView, id);
    }
    id = R.id.viewPager;
    ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
    if (viewPager == null) {
      throw missing(rootView, id);
    }
    id = R.id.loadingView;
    DYLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
    if (loadingView == null) {
      throw missing(rootView, id);
    }
    return new FragmentHomeBinding((LinearLayout) rootView, tabLayout, ivSearch, ivCustomService, ivBanner, refreshLayout, viewPager, loadingView);
  }

  /**
   * Returns the exception for bind to throw. The message is the resource name of the missing id as
   * resolved through rootView's resources.
   */
  private static NullPointerException missing(View rootView, int id) {
    return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
