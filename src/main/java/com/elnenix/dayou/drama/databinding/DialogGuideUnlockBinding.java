/*
 * Holds six views as final fields: a FrameLayout root, ad, close and VIP buttons, and two episode
 * texts. getRoot returns the root, and the class does nothing else.
 */
package com.elnenix.dayou.drama.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Views of dialog_guide_unlock; UnlockGuideDialog looks them up itself.
 */
public final class DialogGuideUnlockBinding implements ViewBinding {

  public final FrameLayout rootView;

  public final Button btnAd;

  public final ImageButton btnClose;

  public final Button btnVip;

  public final TextView currentEpisode;

  public final TextView nextEpisode;

  /**
   * Stores each reference as passed without checking it, so the caller must hand in views it has
   * already found.
   */
  public DialogGuideUnlockBinding(@NonNull FrameLayout rootView, @NonNull Button btnAd, @NonNull ImageButton btnClose,
      @NonNull Button btnVip, @NonNull TextView currentEpisode, @NonNull TextView nextEpisode) {
    this.rootView = rootView;
    this.btnAd = btnAd;
    this.btnClose = btnClose;
    this.btnVip = btnVip;
    this.currentEpisode = currentEpisode;
    this.nextEpisode = nextEpisode;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
