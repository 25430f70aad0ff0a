/*
 * Pairs a caller-supplied RelativeLayout root with a FrameLayout ad container; with no inflate or
 * bind method, the caller finds both views before constructing it.
 */
package com.elnenix.dayou.drama.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemHomeAdItemBinding implements ViewBinding {

  public final FrameLayout adContainer;

  public final RelativeLayout rootLayout;

  public ItemHomeAdItemBinding(@NonNull RelativeLayout rootLayout,
      @NonNull FrameLayout adContainer) {
    this.rootLayout = rootLayout;
    this.adContainer = adContainer;
  }

  @Override
  public final View getRoot() {
    return rootLayout;
  }

  
}
