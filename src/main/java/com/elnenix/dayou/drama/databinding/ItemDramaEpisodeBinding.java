/*
 * Binds the item_drama_episode layout: a FrameLayout root holding a TextView tvEpisode and an
 * ImageView ivLock. inflate builds the tree and bind resolves both children by id, tv_episode
 * first and iv_lock second. bind throws a NullPointerException naming the first one missing, so a
 * returned binding always carries both views.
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

public final class ItemDramaEpisodeBinding implements ViewBinding {

  public final TextView tvEpisode;

  public final ImageView ivLock;

  public final FrameLayout rootView;

  public ItemDramaEpisodeBinding(@NonNull FrameLayout rootView, @NonNull TextView tvEpisode, @NonNull ImageView ivLock) {
    this.rootView = rootView;
    this.tvEpisode = tvEpisode;
    this.ivLock = ivLock;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * parent is passed to inflate even when not attaching, so the root's layout_ attributes become
   * LayoutParams fit for that parent. The root is added to parent only when attachToParent is
   * true.
   */
  public static ItemDramaEpisodeBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_drama_episode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemDramaEpisodeBinding bind(@NonNull View rootView) {
    // id holds the id looked up last, so the exception names the first missing view.
    int id;
    id = R.id.tv_episode;
    TextView tvEpisode = ViewBindings.findChildViewById(rootView, id);
    if (tvEpisode == null) {
      throw missing(rootView, id);
    }
    id = R.id.iv_lock;
    ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
    if (ivLock == null) {
      throw missing(rootView, id);
    }
    return new ItemDramaEpisodeBinding((FrameLayout) rootView, tvEpisode, ivLock);
  }

  private static NullPointerException missing(View rootView, int id) {
    return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
