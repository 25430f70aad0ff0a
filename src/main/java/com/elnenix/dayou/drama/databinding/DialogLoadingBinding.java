/*
 * Binds the dialog_loading layout: inflate builds the view tree and wraps its root FrameLayout,
 * which getRoot returns as is.
 */
package com.elnenix.dayou.drama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.lelemao.duoxl.R;

/**
 * Holds no view fields; the root is the FrameLayout around the progress bar.
 */
public final class DialogLoadingBinding implements ViewBinding {

  public final FrameLayout rootView;

  public DialogLoadingBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * A null parent means the root's XML layout attributes are not applied; the cast throws
   * ClassCastException if the layout root is not a FrameLayout.
   */
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return new DialogLoadingBinding((FrameLayout) inflater.inflate(R.layout.dialog_loading, null, false));
  }
}
