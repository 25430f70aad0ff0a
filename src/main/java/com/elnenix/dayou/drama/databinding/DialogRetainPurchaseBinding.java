/*
 * Holds a root LinearLayout with a Button, a TextView and an inner LinearLayout, all supplied by
 * the caller. There is no inflate or bind here, so whoever calls the constructor must find the
 * views first. The constructor does no null check, and getRoot returns the root as given.
 */
package com.elnenix.dayou.drama.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogRetainPurchaseBinding implements ViewBinding {

  public final Button btnBuy;

  public final TextView btnCancel;

  public final LinearLayout buttonLayout;

  public final LinearLayout rootView;

  public DialogRetainPurchaseBinding(@NonNull LinearLayout rootView, @NonNull Button btnBuy, @NonNull TextView btnCancel, @NonNull LinearLayout buttonLayout) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.btnCancel = btnCancel;
    this.buttonLayout = buttonLayout;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
