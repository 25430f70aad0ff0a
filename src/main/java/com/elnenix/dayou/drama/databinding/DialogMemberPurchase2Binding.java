/*
 * Binds the dialog_member_purchase2 layout. Its LinearLayout root holds a package list, a
 * countdown row, pay and close texts, price, description, trial and agreement texts, two payment
 * rows with their check boxes, a trial layout and an agree check box. inflate builds the tree and
 * passes it to bind. bind looks up all 17 children by id under the root, throws at the first one
 * absent, and then passes the root and the 17 views to the constructor. The binding keeps only
 * these 18 references, and getRoot returns the root.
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

import cn.iwgang.countdownview.CountdownView;
import com.lelemao.duoxl.R;

public final class DialogMemberPurchase2Binding implements ViewBinding {

  public final RecyclerView packageRecyclerView;

  public final LinearLayout countdownLayout;

  public final CountdownView countdownView;

  public final TextView btnPay;

  public final TextView btnClose;

  public final TextView tvPayPrice;

  public final TextView tvPayDesc;

  public final TextView tvTrialTips;

  public final TextView tvAgree;

  public final TextView tvAgree2;

  public final TextView tvTrialHint;

  public final FrameLayout aliPayItem;

  public final FrameLayout wechatPayItem;

  public final CheckBox cbAliPay;

  public final CheckBox cbWechatPay;

  public final LinearLayout layoutMemberTrial;

  public final CheckBox checkAgree;

  public final LinearLayout rootView;

  public DialogMemberPurchase2Binding(@NonNull LinearLayout rootView, @NonNull RecyclerView packageRecyclerView, @NonNull LinearLayout countdownLayout, @NonNull CountdownView countdownView, @NonNull TextView btnPay, @NonNull TextView btnClose, @NonNull TextView tvPayPrice, @NonNull TextView tvPayDesc, @NonNull TextView tvTrialTips, @NonNull TextView tvAgree, @NonNull TextView tvAgree2, @NonNull TextView tvTrialHint, @NonNull FrameLayout aliPayItem, @NonNull FrameLayout wechatPayItem, @NonNull CheckBox cbAliPay, @NonNull CheckBox cbWechatPay, @NonNull LinearLayout layoutMemberTrial, @NonNull CheckBox checkAgree) {
    this.rootView = rootView;
    this.packageRecyclerView = packageRecyclerView;
    this.countdownLayout = countdownLayout;
    this.countdownView = countdownView;
    this.btnPay = btnPay;
    this.btnClose = btnClose;
    this.tvPayPrice = tvPayPrice;
    this.tvPayDesc = tvPayDesc;
    this.tvTrialTips = tvTrialTips;
    this.tvAgree = tvAgree;
    this.tvAgree2 = tvAgree2;
    this.tvTrialHint = tvTrialHint;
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

  public static DialogMemberPurchase2Binding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Using false lets parent give the new root its layout params without attaching it; the root
    // is added manually below only if attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_member_purchase2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogMemberPurchase2Binding bind(@NonNull View rootView) {
    // id holds the id looked up last, so the exception names the first missing view.
    int id;
    id = R.id.package_recycler_view;
    RecyclerView packageRecyclerView = ViewBindings.findChildViewById(rootView, id);
    if (packageRecyclerView == null) {
      throw missing(rootView, id);
    }
    id = R.id.countdown_layout;
    // countdown_layout and countdown_view are each searched from the root, not from each other, so
    // both lookups work whether or not the countdown sits inside that row.
    LinearLayout countdownLayout = ViewBindings.findChildViewById(rootView, id);
    if (countdownLayout == null) {
      throw missing(rootView, id);
    }
    id = R.id.countdown_view;
    CountdownView countdownView = ViewBindings.findChildViewById(rootView, id);
    if (countdownView == null) {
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
    id = R.id.tv_pay_price;
    TextView tvPayPrice = ViewBindings.findChildViewById(rootView, id);
    if (tvPayPrice == null) {
      throw missing(rootView, id);
    }
    id = R.id.tv_pay_desc;
    TextView tvPayDesc = ViewBindings.findChildViewById(rootView, id);
    if (tvPayDesc == null) {
      throw missing(rootView, id);
    }
    id = R.id.tv_trial_tips;
    TextView tvTrialTips = ViewBindings.findChildViewById(rootView, id);
    if (tvTrialTips == null) {
      throw missing(rootView, id);
    }
    // tv_agree, tv_agree2 and check_agree are checked 9th, 10th and 17th; with all three absent,
    // the exception names tv_agree because bind stops at the first null.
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
    id = R.id.tv_trial_hint;
    TextView tvTrialHint = ViewBindings.findChildViewById(rootView, id);
    if (tvTrialHint == null) {
      throw missing(rootView, id);
    }
    // The two payment rows and their two check boxes are looked up as four separate views and
    // stored as independent fields; nothing here ties a row to its check box.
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
    // After the root, the arguments follow the lookup order across 18 parameters; many share the
    // TextView type, so swapping two of them, such as tvAgree and tvAgree2, still compiles but
    // fills the wrong fields.
    return new DialogMemberPurchase2Binding((LinearLayout) rootView, packageRecyclerView, countdownLayout, countdownView, btnPay, btnClose, tvPayPrice, tvPayDesc, tvTrialTips, tvAgree, tvAgree2, tvTrialHint, aliPayItem, wechatPayItem, cbAliPay, cbWechatPay, layoutMemberTrial, checkAgree);
  }

  private static NullPointerException missing(View rootView, int id) {
    // Returns rather than throws the exception, so each of the 17 checks can use throw
    // missing(...); the message ends with the id's resource name from the root's resources.
    return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
