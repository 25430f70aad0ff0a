package com.elnenix.dayou.drama.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class DialogSdkInitToastBinding implements ViewBinding {

  public final TextView messageText;

  public final LinearLayout rootLayout;

  /**
   * Takes the root first; getRoot returns that LinearLayout, not the message text.
   */
  public DialogSdkInitToastBinding(LinearLayout rootLayout, TextView messageText) {
    this.messageText = messageText;
    this.rootLayout = rootLayout;
  }

  @Override
  public final View getRoot() {
    return rootLayout;
  }
}
