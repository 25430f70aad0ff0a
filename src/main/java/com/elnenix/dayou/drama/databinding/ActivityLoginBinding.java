/*
 * Holds the views of one screen under a RelativeLayout root: an Alipay login button, a back
 * button, and an agreement check box with its text; getRoot returns the root.
 */
package com.elnenix.dayou.drama.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Built by the activity's own createBinding, which looks each view up.
 */
public final class ActivityLoginBinding implements ViewBinding {

  public final Button btnAlipayLogin;

  /**
   * An ImageButton here, while other bindings in this package type their back control as ImageView
   * or TextView.
   */
  public final ImageButton btnBack;

  public final CheckBox checkAgree;

  public final TextView tvAgree;

  public final RelativeLayout rootView;

  public ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull Button btnAlipayLogin, @NonNull ImageButton btnBack, @NonNull CheckBox checkAgree, @NonNull TextView tvAgree) {
    this.rootView = rootView;
    this.btnAlipayLogin = btnAlipayLogin;
    this.btnBack = btnBack;
    this.checkAgree = checkAgree;
    this.tvAgree = tvAgree;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
