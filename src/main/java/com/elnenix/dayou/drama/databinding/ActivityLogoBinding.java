/*
 * Binds the activity_logo layout: inflate creates the tree without a parent and bind looks up its
 * two required children, throwing a NullPointerException that names the first id not found. The
 * FrameLayout root and the LinearLayout found under root_layout are separate views, so rootView
 * and rootLayout are different objects.
 */
package com.elnenix.dayou.drama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lelemao.duoxl.R;

public final class ActivityLogoBinding implements ViewBinding {

  /**
   * A child found by R.id.root_layout; getRoot returns rootView, not this.
   */
  public final LinearLayout rootLayout;

  public final FrameLayout splashContainer;

  public final FrameLayout rootView;

  public ActivityLogoBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout rootLayout, @NonNull FrameLayout splashContainer) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.splashContainer = splashContainer;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ActivityLogoBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.activity_logo, null, false));
  }

  public static ActivityLogoBinding bind(@NonNull View rootView) {
    // id holds the id looked up last, so the exception names the first missing view.
    int id;
    id = R.id.root_layout;
    LinearLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
    if (rootLayout == null) {
      throw missing(rootView, id);
    }
    id = R.id.splash_container;
    FrameLayout splashContainer = ViewBindings.findChildViewById(rootView, id);
    if (splashContainer == null) {
      throw missing(rootView, id);
    }
    // Both children passed their null checks; the root cast throws ClassCastException if the XML
    // root is not a FrameLayout.
    return new ActivityLogoBinding((FrameLayout) rootView, rootLayout, splashContainer);
  }

  private static NullPointerException missing(View rootView, int id) {
    return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
