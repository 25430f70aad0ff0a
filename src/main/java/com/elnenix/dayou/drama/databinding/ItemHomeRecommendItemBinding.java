/*
 * Binds the item_home_recommend_item layout: inflate builds the view under parent without
 * attaching it, then finds the image and title by id and wraps them with the ConstraintLayout
 * root.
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

import com.lelemao.duoxl.R;
import com.elnenix.dayou.drama.component.NiceImageView;

public final class ItemHomeRecommendItemBinding implements ViewBinding {

  public final NiceImageView itemImage;

  public final TextView itemTitle;

  public final ConstraintLayout rootLayout;

  public ItemHomeRecommendItemBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull NiceImageView itemImage, @NonNull TextView itemTitle) {
    this.rootLayout = rootLayout;
    this.itemImage = itemImage;
    this.itemTitle = itemTitle;
  }

  @Override
  public final View getRoot() {
    return rootLayout;
  }

  public static ItemHomeRecommendItemBinding inflate(LayoutInflater from, ViewGroup parent) {
    View view = from.inflate(R.layout.item_home_recommend_item, parent, false);
    // id tracks the lookup in progress, so when a view is missing the exception names the first id
    // that failed, item_img if both are absent.
    int id;
    id = R.id.item_img;
    NiceImageView itemImage = ViewBindings.findChildViewById(view, id);
    if (itemImage != null) {
      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(view, id);
      if (itemTitle != null) {
        return new ItemHomeRecommendItemBinding((ConstraintLayout) view, itemImage, itemTitle);
      }
    }

    // Reached only after a null lookup; for example an image found but a title missing leaves id
    // as R.id.item_title.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

 
}
