/*
 * Binds the dialog_limited_purchase layout, whose root is a FrameLayout. It gives typed access to
 * a close text, a buy image, a title image, a price text and a CountdownView. inflate builds the
 * tree and passes it to bind. bind finds the five children by id and throws a NullPointerException
 * naming the first one absent; otherwise it builds the binding, which keeps only these six
 * references and returns the root from getRoot.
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

import cn.iwgang.countdownview.CountdownView;
import com.lelemao.duoxl.R;

public final class DialogLimitedPurchaseBinding implements ViewBinding {

  public final TextView btnClose;

  public final ImageView btnBuy;

  public final ImageView discountedTitle;

  public final TextView discountedPrice;

  public final CountdownView countdownView;

  public final FrameLayout rootView;

  public DialogLimitedPurchaseBinding(@NonNull FrameLayout rootView, @NonNull TextView btnClose, @NonNull ImageView btnBuy, @NonNull ImageView discountedTitle, @NonNull TextView discountedPrice, @NonNull CountdownView countdownView) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnBuy = btnBuy;
    this.discountedTitle = discountedTitle;
    this.discountedPrice = discountedPrice;
    this.countdownView = countdownView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static DialogLimitedPurchaseBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so parent only supplies layout params; the view is added
    // to parent below when requested, and that fails with a NullPointerException if parent is
    // null.
    View root = inflater.inflate(R.layout.dialog_limited_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogLimitedPurchaseBinding bind(@NonNull View rootView) {
    // id holds the id looked up last, so the exception names the first missing view.
    int id;
    id = R.id.btn_close;
    // btn_close is a TextView in this layout, while the choose-episode binding reads the same id
    // as an ImageView; the generic lookup casts to the declared type, so a view of another type
    // under that id throws ClassCastException.
    TextView btnClose = ViewBindings.findChildViewById(rootView, id);
    if (btnClose == null) {
      throw missing(rootView, id);
    }
    id = R.id.btn_buy;
    ImageView btnBuy = ViewBindings.findChildViewById(rootView, id);
    if (btnBuy == null) {
      throw missing(rootView, id);
    }
    id = R.id.discounted_title;
    ImageView discountedTitle = ViewBindings.findChildViewById(rootView, id);
    if (discountedTitle == null) {
      throw missing(rootView, id);
    }
    id = R.id.discounted_price;
    TextView discountedPrice = ViewBindings.findChildViewById(rootView, id);
    if (discountedPrice == null) {
      throw missing(rootView, id);
    }
    id = R.id.countdown_view;
    CountdownView countdownView = ViewBindings.findChildViewById(rootView, id);
    if (countdownView == null) {
      throw missing(rootView, id);
    }
    return new DialogLimitedPurchaseBinding((FrameLayout) rootView, btnClose, btnBuy, discountedTitle, discountedPrice, countdownView);
  }

  private static NullPointerException missing(View rootView, int id) {
    return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
