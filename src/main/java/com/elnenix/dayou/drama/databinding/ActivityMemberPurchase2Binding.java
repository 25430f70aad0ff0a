/*
 * Binds the activity_member_purchase2 layout, a FrameLayout root with many required children: a
 * banner with a countdown, an update notice area, a main package card, a RecyclerView of packages,
 * price and tips text, two pay items with check boxes, agreement text and a pay button. inflate
 * builds the tree with no parent and calls bind, which finds every child by id in a fixed order,
 * throws a NullPointerException naming the first one not found, and passes all of them to the
 * constructor. getRoot returns the root, and no child is optional.
 */
package com.elnenix.dayou.drama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.iwgang.countdownview.CountdownView;
import com.lelemao.duoxl.R;

public final class ActivityMemberPurchase2Binding implements ViewBinding {

  public final ImageView topBanner;

  public final FrameLayout bannerCountdownLayout;

  /**
   * Its type comes from the cn.iwgang.countdownview library; bind assigns it with a cast that
   * fails if the view under countdown_view is another class.
   */
  public final CountdownView countdownView;

  public final TextView tvTitle;

  public final LinearLayout updateLayout;

  public final TextView tvUpdateNotice;

  public final TextView updateToast;

  public final TextView updateClose;

  /**
   * Typed TextView here, so the btn_back view in this layout must be a TextView or a subclass, or
   * the assignment in bind throws ClassCastException.
   */
  public final TextView btnBack;

  public final FrameLayout purchaseLayout;

  public final LinearLayout majorPackageBg;

  public final ImageView majorPackageTag;

  public final TextView majorPackageTitle;

  public final TextView majorPackagePrice;

  public final TextView majorPackagePrime;

  public final TextView majorPackageDesc;

  public final ImageView majorPackageDescTag;

  /**
   * The only list view in this binding; this class sets no adapter or layout manager on it.
   */
  public final RecyclerView packageRecyclerView;

  public final TextView tvPayPrice;

  public final TextView tvPayDesc;

  public final TextView tvTrialTips;

  public final TextView tvRenewalTips;

  public final LinearLayout layoutMemberTrial;

  public final TextView tvTrialHint;

  /**
   * The check boxes are found by their own ids across the whole tree, not inside these
   * FrameLayouts, so bind does not require them to be children of these items.
   */
  public final FrameLayout aliPayItem;

  public final FrameLayout wechatPayItem;

  /**
   * cbAliPay and cbWechatPay are separate CheckBox views; this class does not tie their checked
   * states together.
   */
  public final CheckBox cbAliPay;

  public final CheckBox cbWechatPay;

  public final CheckBox checkAgree;

  public final TextView tvAgree;

  public final TextView tvAgree2;

  /**
   * The pay control is typed TextView, so bind requires the btn_pay view to be one.
   */
  public final TextView btnPay;

  /**
   * sizeReference and sizedView are typed as plain View, so any view class under size_reference
   * and sized_view binds; this class reads no size from either.
   */
  public final View sizeReference;

  public final View sizedView;

  /**
   * The root after bind's cast; getRoot returns this same object.
   */
  public final FrameLayout rootView;

  /**
   * Many parameters share a type, TextView in most cases, so two swapped arguments still compile
   * but bind the wrong views; the call at the end of bind must list them in exactly this order.
   */
  public ActivityMemberPurchase2Binding(@NonNull FrameLayout rootView, @NonNull ImageView topBanner, @NonNull FrameLayout bannerCountdownLayout, @NonNull CountdownView countdownView, @NonNull TextView tvTitle, @NonNull LinearLayout updateLayout, @NonNull TextView tvUpdateNotice, @NonNull TextView updateToast, @NonNull TextView updateClose, @NonNull TextView btnBack, @NonNull FrameLayout purchaseLayout, @NonNull LinearLayout majorPackageBg, @NonNull ImageView majorPackageTag, @NonNull TextView majorPackageTitle, @NonNull TextView majorPackagePrice, @NonNull TextView majorPackagePrime, @NonNull TextView majorPackageDesc, @NonNull ImageView majorPackageDescTag, @NonNull RecyclerView packageRecyclerView, @NonNull TextView tvPayPrice, @NonNull TextView tvPayDesc, @NonNull TextView tvTrialTips, @NonNull TextView tvRenewalTips, @NonNull LinearLayout layoutMemberTrial, @NonNull TextView tvTrialHint, @NonNull FrameLayout aliPayItem, @NonNull FrameLayout wechatPayItem, @NonNull CheckBox cbAliPay, @NonNull CheckBox cbWechatPay, @NonNull CheckBox checkAgree, @NonNull TextView tvAgree, @NonNull TextView tvAgree2, @NonNull TextView btnPay, @NonNull View sizeReference, @NonNull View sizedView) {
    this.rootView = rootView;
    this.topBanner = topBanner;
    this.bannerCountdownLayout = bannerCountdownLayout;
    this.countdownView = countdownView;
    this.tvTitle = tvTitle;
    this.updateLayout = updateLayout;
    this.tvUpdateNotice = tvUpdateNotice;
    this.updateToast = updateToast;
    this.updateClose = updateClose;
    this.btnBack = btnBack;
    this.purchaseLayout = purchaseLayout;
    this.majorPackageBg = majorPackageBg;
    this.majorPackageTag = majorPackageTag;
    this.majorPackageTitle = majorPackageTitle;
    this.majorPackagePrice = majorPackagePrice;
    this.majorPackagePrime = majorPackagePrime;
    this.majorPackageDesc = majorPackageDesc;
    this.majorPackageDescTag = majorPackageDescTag;
    this.packageRecyclerView = packageRecyclerView;
    this.tvPayPrice = tvPayPrice;
    this.tvPayDesc = tvPayDesc;
    this.tvTrialTips = tvTrialTips;
    this.tvRenewalTips = tvRenewalTips;
    this.layoutMemberTrial = layoutMemberTrial;
    this.tvTrialHint = tvTrialHint;
    this.aliPayItem = aliPayItem;
    this.wechatPayItem = wechatPayItem;
    this.cbAliPay = cbAliPay;
    this.cbWechatPay = cbWechatPay;
    this.checkAgree = checkAgree;
    this.tvAgree = tvAgree;
    this.tvAgree2 = tvAgree2;
    this.btnPay = btnPay;
    this.sizeReference = sizeReference;
    this.sizedView = sizedView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * Passing null as parent means the root's XML layout_ attributes yield no LayoutParams until the
   * view is added to a container.
   */
  public static ActivityMemberPurchase2Binding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.activity_member_purchase2, null, false));
  }

  /**
   * Each lookup follows the same steps: set id, search the root's descendants, and throw if
   * nothing was found. Order matters only for the message: with tv_pay_price and btn_pay both
   * absent, tv_pay_price is reported because it is checked first and the method never reaches
   * btn_pay.
   */
  public static ActivityMemberPurchase2Binding bind(@NonNull View rootView) {
    // id holds the id looked up last, so the exception names the first missing view.
    int id;
    // First lookup; a layout missing top_banner fails here before any other id is tried.
    id = R.id.top_banner;
    ImageView topBanner = ViewBindings.findChildViewById(rootView, id);
    if (topBanner == null) {
      throw missing(rootView, id);
    }
    id = R.id.banner_countdown_layout;
    FrameLayout bannerCountdownLayout = ViewBindings.findChildViewById(rootView, id);
    if (bannerCountdownLayout == null) {
      throw missing(rootView, id);
    }
    id = R.id.countdown_view;
    // The generic result of findChildViewById is cast at this assignment, so a view of another
    // class under countdown_view throws ClassCastException here rather than yielding null.
    CountdownView countdownView = ViewBindings.findChildViewById(rootView, id);
    if (countdownView == null) {
      throw missing(rootView, id);
    }
    id = R.id.tv_title;
    TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
    if (tvTitle == null) {
      throw missing(rootView, id);
    }
    id = R.id.update_layout;
    LinearLayout updateLayout = ViewBindings.findChildViewById(rootView, id);
    if (updateLayout == null) {
      throw missing(rootView, id);
    }
    id = R.id.tv_update_notice;
    TextView tvUpdateNotice = ViewBindings.findChildViewById(rootView, id);
    if (tvUpdateNotice == null) {
      throw missing(rootView, id);
    }
    id = R.id.update_toast;
    TextView updateToast = ViewBindings.findChildViewById(rootView, id);
    if (updateToast == null) {
      throw missing(rootView, id);
    }
    id = R.id.update_close;
    TextView updateClose = ViewBindings.findChildViewById(rootView, id);
    if (updateClose == null) {
      throw missing(rootView, id);
    }
    // The same id name btn_back is read by the drama play binding; in this layout the view under
    // it must be a TextView.
    id = R.id.btn_back;
    TextView btnBack = ViewBindings.findChildViewById(rootView, id);
    if (btnBack == null) {
      throw missing(rootView, id);
    }
    id = R.id.purchase_layout;
    FrameLayout purchaseLayout = ViewBindings.findChildViewById(rootView, id);
    if (purchaseLayout == null) {
      throw missing(rootView, id);
    }
    id = R.id.major_package_bg;
    LinearLayout majorPackageBg = ViewBindings.findChildViewById(rootView, id);
    if (majorPackageBg == null) {
      throw missing(rootView, id);
    }
    id = R.id.major_package_tag;
    ImageView majorPackageTag = ViewBindings.findChildViewById(rootView, id);
    if (majorPackageTag == null) {
      throw missing(rootView, id);
    }
    id = R.id.major_package_title;
    TextView majorPackageTitle = ViewBindings.findChildViewById(rootView, id);
    if (majorPackageTitle == null) {
      throw missing(rootView, id);
    }
    id = R.id.major_package_price;
    TextView majorPackagePrice = ViewBindings.findChildViewById(rootView, id);
    if (majorPackagePrice == null) {
      throw missing(rootView, id);
    }
    id = R.id.major_package_prime;
    TextView majorPackagePrime = ViewBindings.findChildViewById(rootView, id);
    if (majorPackagePrime == null) {
      throw missing(rootView, id);
    }
    id = R.id.major_package_desc;
    TextView majorPackageDesc = ViewBindings.findChildViewById(rootView, id);
    if (majorPackageDesc == null) {
      throw missing(rootView, id);
    }
    id = R.id.major_package_desc_tag;
    ImageView majorPackageDescTag = ViewBindings.findChildViewById(rootView, id);
    if (majorPackageDescTag == null) {
      throw missing(rootView, id);
    }
    // Lookup depends on the id, not on visibility, so a view set to GONE in XML is still found
    // here.
    id = R.id.package_recycler_view;
    RecyclerView packageRecyclerView = ViewBindings.findChildViewById(rootView, id);
    if (packageRecyclerView == null) {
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
    id = R.id.tv_renewal_tips;
    TextView tvRenewalTips = ViewBindings.findChildViewById(rootView, id);
    if (tvRenewalTips == null) {
      throw missing(rootView, id);
    }
    id = R.id.layout_member_trial;
    LinearLayout layoutMemberTrial = ViewBindings.findChildViewById(rootView, id);
    if (layoutMemberTrial == null) {
      throw missing(rootView, id);
    }
    id = R.id.tv_trial_hint;
    TextView tvTrialHint = ViewBindings.findChildViewById(rootView, id);
    if (tvTrialHint == null) {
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
    id = R.id.check_agree;
    CheckBox checkAgree = ViewBindings.findChildViewById(rootView, id);
    if (checkAgree == null) {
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
    id = R.id.btn_pay;
    TextView btnPay = ViewBindings.findChildViewById(rootView, id);
    if (btnPay == null) {
      throw missing(rootView, id);
    }
    // Typed View, so this lookup only fails when no descendant carries size_reference, never
    // because of its class.
    id = R.id.size_reference;
    View sizeReference = ViewBindings.findChildViewById(rootView, id);
    if (sizeReference == null) {
      throw missing(rootView, id);
    }
    id = R.id.sized_view;
    View sizedView = ViewBindings.findChildViewById(rootView, id);
    if (sizedView == null) {
      throw missing(rootView, id);
    }
    // Every local here passed its null check, so the constructor receives no null; the root cast
    // fails if the XML root is not a FrameLayout.
    return new ActivityMemberPurchase2Binding((FrameLayout) rootView, topBanner, bannerCountdownLayout, countdownView, tvTitle, updateLayout, tvUpdateNotice, updateToast, updateClose, btnBack, purchaseLayout, majorPackageBg, majorPackageTag, majorPackageTitle, majorPackagePrice, majorPackagePrime, majorPackageDesc, majorPackageDescTag, packageRecyclerView, tvPayPrice, tvPayDesc, tvTrialTips, tvRenewalTips, layoutMemberTrial, tvTrialHint, aliPayItem, wechatPayItem, cbAliPay, cbWechatPay, checkAgree, tvAgree, tvAgree2, btnPay, sizeReference, sizedView);
  }

  private static NullPointerException missing(View rootView, int id) {
    // getResourceName throws Resources.NotFoundException if the id is unknown to the root's
    // resources, and in that case that exception surfaces instead of this one.
    return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
