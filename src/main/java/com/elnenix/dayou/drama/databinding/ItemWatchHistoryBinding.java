/*
 * Keeps the views of one watch-history row (episode text, NiceImageView cover and title) under a
 * ConstraintLayout root that getRoot returns, so the row can be filled without view lookups.
 */
package com.elnenix.dayou.drama.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elnenix.dayou.drama.component.NiceImageView;

public final class ItemWatchHistoryBinding implements ViewBinding {

  public final TextView itemEpisode;

  public final NiceImageView itemImg;

  public final TextView itemTitle;

  public final ConstraintLayout rootView;

  /**
   * Assignment only; no view is created or searched here.
   */
  public ItemWatchHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull TextView itemEpisode,
      @NonNull NiceImageView itemImg, @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.itemEpisode = itemEpisode;
    this.itemImg = itemImg;
    this.itemTitle = itemTitle;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
