/*
 * Implements ViewBinding with no view fields; getRoot always returns null.
 */
package com.elnenix.dayou.drama.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ItemHomeRecommendBinding implements ViewBinding {

  @Override
  public View getRoot() {
    return null;
  }
}
