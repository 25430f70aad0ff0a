/*
 * Holds the views of a list screen under a LinearLayout root: a banner image, a DYLoadingView, a
 * SwipeRecyclerView and a nested title bar binding, with the loading view and the list each also
 * exposed under a second field name.
 */
package com.elnenix.dayou.drama.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.elnenix.dayou.drama.component.SwipeRecyclerView;
import com.elnenix.videoplayer.component.DYLoadingView;

public final class ActivityWatchHistoryBinding implements ViewBinding {

  public final ImageView ivBanner;

  public final DYLoadingView loadingView;

  public final SwipeRecyclerView swipeRecyclerView;

  // The history callbacks read the loading view as loadingLayout and the list as recyclerView.
  public final DYLoadingView loadingLayout;

  public final SwipeRecyclerView recyclerView;

  public final ViewTitlebarBinding titleBar;

  public final LinearLayout rootView;

  /**
   * Takes four children and writes six fields, because loadingView and swipeRecyclerView are each
   * stored twice as the same object.
   */
  public ActivityWatchHistoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBanner,
      @NonNull DYLoadingView loadingView, @NonNull SwipeRecyclerView swipeRecyclerView,
      @NonNull ViewTitlebarBinding titleBar) {
    this.rootView = rootView;
    this.ivBanner = ivBanner;
    this.loadingView = loadingView;
    this.loadingLayout = loadingView;
    this.swipeRecyclerView = swipeRecyclerView;
    this.recyclerView = swipeRecyclerView;
    this.titleBar = titleBar;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
