/*
 * Groups the views of a screen that shows a WebView with a loading view and a title bar, so
 * callers reach each through a final field; getRoot hands back the LinearLayout that contains
 * them.
 */
package com.elnenix.dayou.drama.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.elnenix.videoplayer.component.DYLoadingView;

/**
 * Built by the activity's own createBinding, which looks each view up.
 */
public final class ActivityCommonWebviewBinding implements ViewBinding {

  public final DYLoadingView loadingView;

  /**
   * A nested binding object, not a view; the title bar's own views are reached through its fields.
   */
  public final ViewTitlebarBinding toolbar;

  public final WebView webView;

  public final LinearLayout rootView;

  public ActivityCommonWebviewBinding(@NonNull LinearLayout rootView, @NonNull DYLoadingView loadingView, @NonNull ViewTitlebarBinding toolbar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
