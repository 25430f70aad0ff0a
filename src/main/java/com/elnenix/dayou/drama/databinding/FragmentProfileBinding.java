/*
 * Binds the fragment_profile layout: a LinearLayout root with sixteen children, among them an
 * avatar ImageView, text fields for the user and expiry, a CountdownView and a FrameLayout
 * adContainer. inflate builds the tree and passes it to bind. bind looks up all sixteen ids in a
 * fixed order and throws at the first miss. Only then does the constructor store them, so no field
 * of a returned binding is null. Many children are typed as plain View, so the layout may change
 * their concrete class without breaking bind.
 */
package com.elnenix.dayou.drama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.iwgang.countdownview.CountdownView;
import com.lelemao.duoxl.R;

public final class FragmentProfileBinding implements ViewBinding {

  public final ImageView avatar;

  /**
   * btnBindWechat, btnCopy, btnLogin, layoutCustomerService, memberTimeLayout, txtSetting,
   * txtWatchHistory and userInfo are all plain View fields. bind accepts any view class under
   * those ids, and callers get only View methods without a cast.
   */
  public final View btnBindWechat;

  public final View btnCopy;

  public final View btnLogin;

  /**
   * bind requires a CountdownView, from the cn.iwgang.countdownview library, under
   * expired_count_down.
   */
  public final CountdownView expiredCountDown;

  public final TextView expiredTime;

  public final TextView expiredTitle;

  public final ImageView ivMember;

  public final View layoutCustomerService;

  public final View memberTimeLayout;

  public final View txtSetting;

  public final View txtWatchHistory;

  public final TextView userID;

  public final View userInfo;

  public final TextView username;

  /**
   * adContainer is the last id bind checks, so it is only searched once all fifteen earlier views
   * have been found.
   */
  public final FrameLayout adContainer;

  public final LinearLayout rootView;

  /**
   * Takes the root plus sixteen children and stores each unchanged. Many neighbouring parameters
   * share a type (View or TextView), so the call at the end of bind must keep this exact order; a
   * swap would still compile and silently mislabel fields.
   */
  public FragmentProfileBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatar, @NonNull View btnBindWechat, @NonNull View btnCopy, @NonNull View btnLogin, @NonNull CountdownView expiredCountDown, @NonNull TextView expiredTime, @NonNull TextView expiredTitle, @NonNull ImageView ivMember, @NonNull View layoutCustomerService, @NonNull View memberTimeLayout, @NonNull View txtSetting, @NonNull View txtWatchHistory, @NonNull TextView userID, @NonNull View userInfo, @NonNull TextView username, @NonNull FrameLayout adContainer) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.btnBindWechat = btnBindWechat;
    this.btnCopy = btnCopy;
    this.btnLogin = btnLogin;
    this.expiredCountDown = expiredCountDown;
    this.expiredTime = expiredTime;
    this.expiredTitle = expiredTitle;
    this.ivMember = ivMember;
    this.layoutCustomerService = layoutCustomerService;
    this.memberTimeLayout = memberTimeLayout;
    this.txtSetting = txtSetting;
    this.txtWatchHistory = txtWatchHistory;
    this.userID = userID;
    this.userInfo = userInfo;
    this.username = username;
    this.adContainer = adContainer;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * parent supplies layout params for the inflated root, which is attached only when
   * attachToParent is true. A null parent with attachToParent true fails at addView.
   */
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Sixteen lookups run in the order the fields are declared. For example, a layout lacking
   * user_info but keeping the rest passes thirteen lookups and then throws with a message built
   * from the user_info id; username and ad_container are not searched.
   */
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // id holds the id looked up last, so the exception names the first missing view.
    int id;
    id = R.id.avatar;
    ImageView avatar = ViewBindings.findChildViewById(rootView, id);
    if (avatar == null) {
      throw missing(rootView, id);
    }
    id = R.id.btn_bind_wechat;
    View btnBindWechat = ViewBindings.findChildViewById(rootView, id);
    if (btnBindWechat == null) {
      throw missing(rootView, id);
    }
    id = R.id.btn_copy;
    View btnCopy = ViewBindings.findChildViewById(rootView, id);
    if (btnCopy == null) {
      throw missing(rootView, id);
    }
    id = R.id.btn_login;
    View btnLogin = ViewBindings.findChildViewById(rootView, id);
    if (btnLogin == null) {
      throw missing(rootView, id);
    }
    id = R.id.expired_count_down;
    CountdownView expiredCountDown = ViewBindings.findChildViewById(rootView, id);
    if (expiredCountDown == null) {
      throw missing(rootView, id);
    }
    id = R.id.expired_time;
    TextView expiredTime = ViewBindings.findChildViewById(rootView, id);
    if (expiredTime == null) {
      throw missing(rootView, id);
    }
    id = R.id.expired_title;
    TextView expiredTitle = ViewBindings.findChildViewById(rootView, id);
    if (expiredTitle == null) {
      throw missing(rootView, id);
    }
    id = R.id.iv_member;
    ImageView ivMember = ViewBindings.findChildViewById(rootView, id);
    if (ivMember == null) {
      throw missing(rootView, id);
    }
    id = R.id.layout_customer_service;
    View layoutCustomerService = ViewBindings.findChildViewById(rootView, id);
    if (layoutCustomerService == null) {
      throw missing(rootView, id);
    }
    id = R.id.member_time_layout;
    View memberTimeLayout = ViewBindings.findChildViewById(rootView, id);
    if (memberTimeLayout == null) {
      throw missing(rootView, id);
    }
    id = R.id.txt_setting;
    View txtSetting = ViewBindings.findChildViewById(rootView, id);
    if (txtSetting == null) {
      throw missing(rootView, id);
    }
    id = R.id.txt_watch_history;
    View txtWatchHistory = ViewBindings.findChildViewById(rootView, id);
    if (txtWatchHistory == null) {
      throw missing(rootView, id);
    }
    id = R.id.userID;
    TextView userID = ViewBindings.findChildViewById(rootView, id);
    if (userID == null) {
      throw missing(rootView, id);
    }
    id = R.id.user_info;
    View userInfo = ViewBindings.findChildViewById(rootView, id);
    if (userInfo == null) {
      throw missing(rootView, id);
    }
    id = R.id.username;
    TextView username = ViewBindings.findChildViewById(rootView, id);
    if (username == null) {
      throw missing(rootView, id);
    }
    id = R.id.ad_container;
    FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
    if (adContainer == null) {
      throw missing(rootView, id);
    }
    // The root cast needs a LinearLayout. A different root class throws ClassCastException only
    // here, after every child lookup has passed.
    return new FragmentProfileBinding((LinearLayout) rootView, avatar, btnBindWechat, btnCopy, btnLogin, expiredCountDown, expiredTime, expiredTitle, ivMember, layoutCustomerService, memberTimeLayout, txtSetting, txtWatchHistory, userID, userInfo, username, adContainer);
  }

  private static NullPointerException missing(View rootView, int id) {
    return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
