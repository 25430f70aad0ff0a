/*
 * Holds a FrameLayout root with an inner FrameLayout itemContainer, a NiceImageView and a
 * TextView. There is no inflate or bind, so the caller locates the views and passes them to the
 * constructor, which stores them without null checks.
 */
package com.elnenix.dayou.drama.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.elnenix.dayou.drama.component.NiceImageView;

public final class ItemMemberDramaBinding implements ViewBinding {

  public final FrameLayout itemContainer;

  public final NiceImageView itemImg;

  public final TextView itemTitle;

  public final FrameLayout rootView;

  public ItemMemberDramaBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout itemContainer, @NonNull NiceImageView itemImg, @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.itemContainer = itemContainer;
    this.itemImg = itemImg;
    this.itemTitle = itemTitle;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
