/*
 * Holds the views of one screen under a LinearLayout root: a check box, a banner image, two
 * FrameLayout rows, a nested title bar binding, and text views named for cache, version, logout,
 * account deletion, privacy and user agreement; getRoot returns the root.
 */
package com.elnenix.dayou.drama.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Built by the activity's own createBinding, which looks each view up.
 */
public final class ActivitySettingBinding implements ViewBinding {

  public final CheckBox checkRecommend;

  public final ImageView ivBanner;

  public final FrameLayout layoutCheckUpdate;

  public final FrameLayout layoutClearCache;

  /**
   * A nested binding object, not a view; its views are reached through its own fields.
   */
  public final ViewTitlebarBinding titleBar;

  public final TextView txtCache;

  public final TextView txtDeleteAccount;

  public final TextView txtLogout;

  public final TextView txtPrivacy;

  public final TextView txtUserAgreement;

  public final TextView txtVersion;

  public final LinearLayout rootView;

  /**
   * Twelve arguments: the root, the nested binding and ten views; the caller must pass them in
   * this order, and the six TextViews can be swapped without a compile error.
   */
  public ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkRecommend, @NonNull ImageView ivBanner, @NonNull FrameLayout layoutCheckUpdate, @NonNull FrameLayout layoutClearCache, @NonNull ViewTitlebarBinding titleBar, @NonNull TextView txtCache, @NonNull TextView txtDeleteAccount, @NonNull TextView txtLogout, @NonNull TextView txtPrivacy, @NonNull TextView txtUserAgreement, @NonNull TextView txtVersion) {
    this.rootView = rootView;
    this.checkRecommend = checkRecommend;
    this.ivBanner = ivBanner;
    this.layoutCheckUpdate = layoutCheckUpdate;
    this.layoutClearCache = layoutClearCache;
    this.titleBar = titleBar;
    this.txtCache = txtCache;
    this.txtDeleteAccount = txtDeleteAccount;
    this.txtLogout = txtLogout;
    this.txtPrivacy = txtPrivacy;
    this.txtUserAgreement = txtUserAgreement;
    this.txtVersion = txtVersion;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
