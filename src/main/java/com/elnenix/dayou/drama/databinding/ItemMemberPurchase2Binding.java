/*
 * Holds a FrameLayout root with a LinearLayout itemBody, five TextViews and an ImageView, all
 * passed in by the caller. There is no inflate or bind, so nothing here checks that the views
 * exist or are non-null.
 */
package com.elnenix.dayou.drama.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemMemberPurchase2Binding implements ViewBinding {

  public final LinearLayout itemBody;

  public final TextView itemDesc;

  public final TextView itemPrice;

  public final TextView itemPriceTag;

  public final TextView itemPrime;

  public final ImageView itemTag;

  public final TextView itemTitle;

  public final FrameLayout rootView;

  /**
   * Four TextView parameters sit next to each other (itemDesc, itemPrice, itemPriceTag,
   * itemPrime). Passing them in the wrong order still compiles and binds text to the wrong field.
   */
  public ItemMemberPurchase2Binding(@NonNull FrameLayout rootView, @NonNull LinearLayout itemBody, @NonNull TextView itemDesc, @NonNull TextView itemPrice, @NonNull TextView itemPriceTag, @NonNull TextView itemPrime, @NonNull ImageView itemTag, @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.itemBody = itemBody;
    this.itemDesc = itemDesc;
    this.itemPrice = itemPrice;
    this.itemPriceTag = itemPriceTag;
    this.itemPrime = itemPrime;
    this.itemTag = itemTag;
    this.itemTitle = itemTitle;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
