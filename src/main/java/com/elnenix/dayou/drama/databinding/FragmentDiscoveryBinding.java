/*
 * Binds the fragment_discovery layout: a FrameLayout root with a SmartRefreshLayout, an inner
 * FrameLayout contentView, an ImageView and two TextViews. Unlike most bindings in this package,
 * inflate here takes no parent, so the tree always comes back detached. bind resolves the five
 * children in order and throws on the first one missing.
 */
package com.elnenix.dayou.drama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lelemao.duoxl.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentDiscoveryBinding implements ViewBinding {

  public final SmartRefreshLayout refreshLayout;

  public final FrameLayout contentView;

  public final ImageView ivBanner;

  public final TextView titleText;

  public final TextView btnNextEpisode;

  public final FrameLayout rootView;

  public FragmentDiscoveryBinding(@NonNull FrameLayout rootView, @NonNull SmartRefreshLayout refreshLayout, @NonNull FrameLayout contentView, @NonNull ImageView ivBanner, @NonNull TextView titleText, @NonNull TextView btnNextEpisode) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.contentView = contentView;
    this.ivBanner = ivBanner;
    this.titleText = titleText;
    this.btnNextEpisode = btnNextEpisode;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so no parent exists to turn the root's layout_ attributes into
   * LayoutParams. The caller gets a detached FrameLayout tree and must add it to a container
   * itself.
   */
  public static FragmentDiscoveryBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.fragment_discovery, null, false));
  }

  public static FragmentDiscoveryBinding bind(@NonNull View rootView) {
    // id holds the id looked up last, so the exception names the first missing view.
    int id;
    id = R.id.refresh_layout;
    SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
    if (refreshLayout == null) {
      throw missing(rootView, id);
    }
    id = R.id.content_view;
    FrameLayout contentView = ViewBindings.findChildViewById(rootView, id);
    if (contentView == null) {
      throw missing(rootView, id);
    }
    id = R.id.iv_banner;
    ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
    if (ivBanner == null) {
      throw missing(rootView, id);
    }
    id = R.id.title_text;
    TextView titleText = ViewBindings.findChildViewById(rootView, id);
    if (titleText == null) {
      throw missing(rootView, id);
    }
    id = R.id.btn_next_episode;
    TextView btnNextEpisode = ViewBindings.findChildViewById(rootView, id);
    if (btnNextEpisode == null) {
      throw missing(rootView, id);
    }
    // The cast requires the layout's root to be a FrameLayout. contentView is a separate
    // FrameLayout found by id, not the root.
    return new FragmentDiscoveryBinding((FrameLayout) rootView, refreshLayout, contentView, ivBanner, titleText, btnNextEpisode);
  }

  private static NullPointerException missing(View rootView, int id) {
    return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
