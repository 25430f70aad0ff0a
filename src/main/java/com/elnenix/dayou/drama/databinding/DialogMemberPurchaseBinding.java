/*
 * Binds the dialog_member_purchase layout. Its LinearLayout root holds a purchase list, pay and
 * close texts, trial and agreement texts, a trial hint button text, two payment rows with check
 * boxes, a trial layout and an agree check box. inflate builds the tree and calls bind. bind finds
 * the 13 children under the root in a fixed order and throws a NullPointerException naming the
 * first absent id; otherwise it constructs the binding from the root and those views. getRoot
 * returns the root, and nothing else is held.
 */
package com.elnenix.dayou.drama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lelemao.duoxl.R;

public final class DialogMemberPurchaseBinding implements ViewBinding {

  public final RecyclerView purchaseRecyclerView;

  public final TextView btnPay;

  public final TextView btnClose;

  public final TextView tvTrialTips;

  public final TextView tvAgree;

  public final TextView tvAgree2;

  public final TextView tvTrialHintButton;

  public final FrameLayout aliPayItem;

  public final FrameLayout wechatPayItem;

  public final CheckBox cbAliPay;

  public final CheckBox cbWechatPay;

  public final LinearLayout layoutMemberTrial;

  public final CheckBox checkAgree;

  public final LinearLayout rootView;

  /**
   * Only assigns; the views arrive in lookup order after the root and are stored as given.
   */
  public DialogMemberPurchaseBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView purchaseRecyclerView, @NonNull TextView btnPay, @NonNull TextView btnClose, @NonNull TextView tvTrialTips, @NonNull TextView tvAgree, @NonNull TextView tvAgree2, @NonNull TextView tvTrialHintButton, @NonNull FrameLayout aliPayItem, @NonNull FrameLayout wechatPayItem, @NonNull CheckBox cbAliPay, @NonNull CheckBox cbWechatPay, @NonNull LinearLayout layoutMemberTrial, @NonNull CheckBox checkAgree) {
    this.rootView = rootView;
    this.purchaseRecyclerView = purchaseRecyclerView;
    this.btnPay = btnPay;
    this.btnClose = btnClose;
    this.tvTrialTips = tvTrialTips;
    this.tvAgree = tvAgree;
    this.tvAgree2 = tvAgree2;
    this.tvTrialHintButton = tvTrialHintButton;
    this.aliPayItem = aliPayItem;
    this.wechatPayItem = wechatPayItem;
    this.cbAliPay = cbAliPay;
    this.cbWechatPay = cbWechatPay;
    this.layoutMemberTrial = layoutMemberTrial;
    this.checkAgree = checkAgree;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static DialogMemberPurchaseBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root while still letting parent supply layout
    // params; the root goes into parent below only when asked, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_member_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogMemberPurchaseBinding bind(@NonNull View rootView) {
    // id holds the id looked up last, so the exception names the first missing view.
    int id;
    // Looked up first, so a layout without purchase_recycler_view fails here whatever else is
    // absent.
    id = R.id.purchase_recycler_view;
    RecyclerView purchaseRecyclerView = ViewBindings.findChildViewById(rootView, id);
    if (purchaseRecyclerView == null) {
      throw missing(rootView, id);
    }
    id = R.id.btn_pay;
    TextView btnPay = ViewBindings.findChildViewById(rootView, id);
    if (btnPay == null) {
      throw missing(rootView, id);
    }
    id = R.id.btn_close;
    TextView btnClose = ViewBindings.findChildViewById(rootView, id);
    if (btnClose == null) {
      throw missing(rootView, id);
    }
    id = R.id.tv_trial_tips;
    TextView tvTrialTips = ViewBindings.findChildViewById(rootView, id);
    if (tvTrialTips == null) {
      throw missing(rootView, id);
    }
    id = R.id.tv_agree;
    TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
    if (tvAgree == null) {
      throw missing(rootView, id);
    }
    id = R.id.tv_agree2;
    TextView tvAgree2 = ViewBindings.findChildViewById(rootView, id);
    if (tvAgree2 == null) {
      throw missing(rootView, id);
    }
    // This layout uses tv_trial_hint_button where dialog_member_purchase2 binds tv_trial_hint;
    // each binding checks only its own ids.
    id = R.id.tv_trial_hint_button;
    TextView tvTrialHintButton = ViewBindings.findChildViewById(rootView, id);
    if (tvTrialHintButton == null) {
      throw missing(rootView, id);
    }
    id = R.id.ali_pay_item;
    FrameLayout aliPayItem = ViewBindings.findChildViewById(rootView, id);
    if (aliPayItem == null) {
      throw missing(rootView, id);
    }
    id = R.id.wechat_pay_item;
    FrameLayout wechatPayItem = ViewBindings.findChildViewById(rootView, id);
    if (wechatPayItem == null) {
      throw missing(rootView, id);
    }
    // cb_ali_pay and cb_wechat_pay become two independent CheckBox fields; nothing in this class
    // ties one to the other.
    id = R.id.cb_ali_pay;
    CheckBox cbAliPay = ViewBindings.findChildViewById(rootView, id);
    if (cbAliPay == null) {
      throw missing(rootView, id);
    }
    id = R.id.cb_wechat_pay;
    CheckBox cbWechatPay = ViewBindings.findChildViewById(rootView, id);
    if (cbWechatPay == null) {
      throw missing(rootView, id);
    }
    id = R.id.layout_member_trial;
    LinearLayout layoutMemberTrial = ViewBindings.findChildViewById(rootView, id);
    if (layoutMemberTrial == null) {
      throw missing(rootView, id);
    }
    id = R.id.check_agree;
    CheckBox checkAgree = ViewBindings.findChildViewById(rootView, id);
    if (checkAgree == null) {
      throw missing(rootView, id);
    }
    // The root is cast to LinearLayout only after all 13 lookups pass. The 14 arguments follow the
    // lookup order, and several share the TextView type, so reordering them still compiles.
    return new DialogMemberPurchaseBinding((LinearLayout) rootView, purchaseRecyclerView, btnPay, btnClose, tvTrialTips, tvAgree, tvAgree2, tvTrialHintButton, aliPayItem, wechatPayItem, cbAliPay, cbWechatPay, layoutMemberTrial, checkAgree);
  }

  private static NullPointerException missing(View rootView, int id) {
    // Each of the 13 checks throws the exception this returns; its message names the id's
    // resource, found through the root's resources.
    return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
