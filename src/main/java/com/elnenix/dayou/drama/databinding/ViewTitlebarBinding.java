/*
 * Wraps an already inflated title bar: bind looks up the back button and title text under a
 * Toolbar root and throws if either is absent.
 */
package com.elnenix.dayou.drama.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lelemao.duoxl.R;

public final class ViewTitlebarBinding implements ViewBinding {

  public final ImageButton backButton;

  public final TextView titleText;

  public final Toolbar rootView;

  public ViewTitlebarBinding(@NonNull Toolbar rootView, @NonNull ImageButton backButton,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.titleText = titleText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ViewTitlebarBinding bind(@NonNull View rootView) {
    // id keeps the last id tried, so the message names btn_back when the back button is missing
    // and txt_title when only the title is.
    int id;
    id = R.id.btn_back;
    ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
    if (backButton != null) {
      id = R.id.txt_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText != null) {
        // rootView must itself be a Toolbar; any other root type makes this cast throw
        // ClassCastException.
        return new ViewTitlebarBinding((Toolbar) rootView, backButton, titleText);
      }
    }

    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
