/*
 * Pairs a caller-supplied ConstraintLayout root with a Banner widget; with no inflate or bind
 * method, the caller finds both views and passes them in.
 */
package com.elnenix.dayou.drama.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.youth.banner.Banner;

public final class ItemHomeBannerBinding implements ViewBinding {

  public final Banner banner;

  public final ConstraintLayout rootLayout;

  public ItemHomeBannerBinding(@NonNull ConstraintLayout rootLayout, @NonNull Banner banner) {
    this.rootLayout = rootLayout;
    this.banner = banner;
  }

  @Override
  public final View getRoot() {
    return rootLayout;
  }
}
