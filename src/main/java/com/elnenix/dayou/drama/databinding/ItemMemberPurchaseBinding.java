/*
 * Holds direct references to the views of one member-purchase list item, so code filling the item
 * can set its title, description, price, tag and bottom text without looking views up; getRoot
 * hands back the FrameLayout that contains them all.
 */
package com.elnenix.dayou.drama.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemMemberPurchaseBinding implements ViewBinding {

  public final LinearLayout itemBody;

  public final TextView itemBodyBottom;

  public final TextView itemDesc;

  public final TextView itemPrice;

  public final TextView itemTag;

  public final TextView itemTitle;

  public final FrameLayout rootView;

  /**
   * Only stores the views it is given and creates or searches nothing, so each argument must
   * already be a view of this same item.
   */
  public ItemMemberPurchaseBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout itemBody, @NonNull TextView itemBodyBottom, @NonNull TextView itemDesc, @NonNull TextView itemPrice, @NonNull TextView itemTag, @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.itemBody = itemBody;
    this.itemBodyBottom = itemBodyBottom;
    this.itemDesc = itemDesc;
    this.itemPrice = itemPrice;
    this.itemTag = itemTag;
    this.itemTitle = itemTitle;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
