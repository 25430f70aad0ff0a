/*
 * Binds the item_recommend layout: inflate builds the view detached, may add it to parent, then
 * passes the root to bind, which checks both child views before wrapping them.
 */
package com.elnenix.dayou.drama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnenix.dayou.drama.component.NiceImageView;
import com.lelemao.duoxl.R;

public final class ItemRecommendBinding implements ViewBinding {

  public final NiceImageView itemImg;

  public final TextView itemTitle;

  public final ConstraintLayout rootView;

  public ItemRecommendBinding(@NonNull ConstraintLayout rootView, @NonNull NiceImageView itemImg, @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.itemImg = itemImg;
    this.itemTitle = itemTitle;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ItemRecommendBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the inflated layout, not parent, which bind needs for its
    // ConstraintLayout cast; parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a view inflated elsewhere; rootView must be the ConstraintLayout root or the
   * final cast throws ClassCastException.
   */
  public static ItemRecommendBinding bind(@NonNull View rootView) {
    // id holds the id looked up last, so the exception names the first missing view.
    int id;
    id = R.id.item_img;
    NiceImageView itemImg = ViewBindings.findChildViewById(rootView, id);
    if (itemImg == null) {
      throw missing(rootView, id);
    }
    id = R.id.item_title;
    TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
    if (itemTitle == null) {
      throw missing(rootView, id);
    }
    return new ItemRecommendBinding((ConstraintLayout) rootView, itemImg, itemTitle);
  }

  /**
   * Builds the exception without throwing it so callers write throw missing(...); getResourceName
   * turns the int id into its full name for the message.
   */
  private static NullPointerException missing(View rootView, int id) {
    return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
