/*
 * Holds the views of the bind-phone screen so the screen reads them as fields instead of looking
 * them up again. These are the phone and code inputs and the back, get-code and bind buttons.
 */
package com.elnenix.dayou.drama.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Built by the activity's own createBinding, which looks each view up.
 */
public final class ActivityBindPhoneBinding implements ViewBinding {

  public final ImageButton btnBack;

  public final Button btnBind;

  public final TextView btnGetCode;

  public final EditText codeInput;

  public final EditText phoneInput;

  public final RelativeLayout rootView;

  public ActivityBindPhoneBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton btnBack, @NonNull Button btnBind, @NonNull TextView btnGetCode, @NonNull EditText codeInput, @NonNull EditText phoneInput) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnBind = btnBind;
    this.btnGetCode = btnGetCode;
    this.codeInput = codeInput;
    this.phoneInput = phoneInput;
  }

  /**
   * Returns the RelativeLayout given to the constructor, the screen's content root.
   */
  @Override
  public final View getRoot() {
    return rootView;
  }
}
