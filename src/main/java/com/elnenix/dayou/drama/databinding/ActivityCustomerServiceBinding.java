/*
 * Holds the views of one screen under a LinearLayout root: text views named for email, phone and
 * WeChat, copy buttons for two of them, and a nested title bar binding; getRoot returns the root.
 */
package com.elnenix.dayou.drama.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Built by the activity's own createBinding, which looks each view up.
 */
public final class ActivityCustomerServiceBinding implements ViewBinding {

  public final TextView btnCopyEmail;

  public final TextView btnCopyWechat;

  /**
   * A nested binding object rather than a view.
   */
  public final ViewTitlebarBinding titleBar;

  public final TextView tvEmail;

  public final TextView tvPhone;

  public final TextView tvWechat;

  public final LinearLayout rootView;

  /**
   * Every field is final and set only here, so the views a binding refers to never change after
   * construction.
   */
  public ActivityCustomerServiceBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCopyEmail, @NonNull TextView btnCopyWechat, @NonNull ViewTitlebarBinding titleBar, @NonNull TextView tvEmail, @NonNull TextView tvPhone, @NonNull TextView tvWechat) {
    this.rootView = rootView;
    this.btnCopyEmail = btnCopyEmail;
    this.btnCopyWechat = btnCopyWechat;
    this.titleBar = titleBar;
    this.tvEmail = tvEmail;
    this.tvPhone = tvPhone;
    this.tvWechat = tvWechat;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
