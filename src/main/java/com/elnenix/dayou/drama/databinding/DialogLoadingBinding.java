package com.elnenix.dayou.drama.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Holds no view fields, and getRoot always returns null here.
 */
public final class DialogLoadingBinding implements ViewBinding {

  @Override
  public View getRoot() {
    return null;
  }
}
