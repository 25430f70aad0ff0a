/*
 * Wraps one caller-supplied FrameLayout as a ViewBinding; that container is both the public field
 * and the root that getRoot returns.
 */
package com.elnenix.dayou.drama.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityRewardVideoBinding implements ViewBinding {

  public final FrameLayout frContainer;

  public ActivityRewardVideoBinding(@NonNull FrameLayout frContainer) {
    this.frContainer = frContainer;
  }

  @Override
  public final View getRoot() {
    return frContainer;
  }
}
