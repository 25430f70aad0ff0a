/*
 * Binds the dialog_purchase_tips layout, whose LinearLayout root holds six TextView children.
 * Construction runs inflate, then bind, then the constructor. bind checks each id in the order it
 * lists them, and the constructor only stores what it receives. Callers reach the children through
 * the public final fields and the root through getRoot.
 */
package com.elnenix.dayou.drama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lelemao.duoxl.R;

public final class DialogPurchaseTipsBinding implements ViewBinding {

  public final TextView bntClose;

  public final TextView btnBuy;

  public final TextView tvTitle;

  public final TextView tvContent;

  public final TextView tvAgreement;

  public final TextView tvCancel;

  public final LinearLayout rootView;

  public DialogPurchaseTipsBinding(@NonNull LinearLayout rootView, @NonNull TextView bntClose, @NonNull TextView btnBuy, @NonNull TextView tvTitle, @NonNull TextView tvContent, @NonNull TextView tvAgreement, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.bntClose = bntClose;
    this.btnBuy = btnBuy;
    this.tvTitle = tvTitle;
    this.tvContent = tvContent;
    this.tvAgreement = tvAgreement;
    this.tvCancel = tvCancel;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * The root is inflated with attachToParent false, so parent contributes only layout params, and
   * it is added by hand when requested. This lets bind run on the same root in both cases; parent
   * must be non-null when attachToParent is true.
   */
  public static DialogPurchaseTipsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_purchase_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogPurchaseTipsBinding bind(@NonNull View rootView) {
    // id holds the id looked up last, so the exception names the first missing view.
    int id;
    id = R.id.bnt_close;
    TextView bntClose = ViewBindings.findChildViewById(rootView, id);
    if (bntClose == null) {
      throw missing(rootView, id);
    }
    id = R.id.btn_buy;
    TextView btnBuy = ViewBindings.findChildViewById(rootView, id);
    if (btnBuy == null) {
      throw missing(rootView, id);
    }
    id = R.id.tv_title;
    TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
    if (tvTitle == null) {
      throw missing(rootView, id);
    }
    id = R.id.tv_content;
    TextView tvContent = ViewBindings.findChildViewById(rootView, id);
    if (tvContent == null) {
      throw missing(rootView, id);
    }
    id = R.id.tv_agreement;
    TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
    if (tvAgreement == null) {
      throw missing(rootView, id);
    }
    id = R.id.tv_cancel;
    TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
    if (tvCancel == null) {
      throw missing(rootView, id);
    }
    // The constructor is reached only after all six lookups have found a view.
    return new DialogPurchaseTipsBinding((LinearLayout) rootView, bntClose, btnBuy, tvTitle, tvContent, tvAgreement, tvCancel);
  }

  /**
   * Builds the exception but does not throw it; the caller in bind throws it. getResourceName
   * turns the int id into its resource name, so the message names the missing entry rather than a
   * raw number.
   */
  private static NullPointerException missing(View rootView, int id) {
    return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
