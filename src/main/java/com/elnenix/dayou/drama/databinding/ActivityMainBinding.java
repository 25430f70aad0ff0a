/*
 * Binds the activity_main layout: a FrameLayout container and three tab text views under a
 * LinearLayout root. inflate creates the tree with no parent and hands it to bind, which finds the
 * children in a set order, throws on the first one missing and builds the binding; getRoot returns
 * the root.
 */
package com.elnenix.dayou.drama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lelemao.duoxl.R;

public final class ActivityMainBinding implements ViewBinding {

  public final FrameLayout flContainer;

  public final TextView tabHome;

  public final TextView tabDiscovery;

  public final TextView tabProfile;

  public final LinearLayout rootView;

  public ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flContainer, @NonNull TextView tabHome, @NonNull TextView tabDiscovery, @NonNull TextView tabProfile) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.tabHome = tabHome;
    this.tabDiscovery = tabDiscovery;
    this.tabProfile = tabProfile;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.activity_main, null, false));
  }

  /**
   * Looks up fl_container, tab_home, tab_discovery and tab_profile in that order; if both tab_home
   * and tab_profile are absent, the message names tab_home because the method throws before it
   * reaches tab_profile.
   */
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // id holds the id looked up last, so the exception names the first missing view.
    int id;
    id = R.id.fl_container;
    FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
    if (flContainer == null) {
      throw missing(rootView, id);
    }
    id = R.id.tab_home;
    TextView tabHome = ViewBindings.findChildViewById(rootView, id);
    if (tabHome == null) {
      throw missing(rootView, id);
    }
    id = R.id.tab_discovery;
    TextView tabDiscovery = ViewBindings.findChildViewById(rootView, id);
    if (tabDiscovery == null) {
      throw missing(rootView, id);
    }
    id = R.id.tab_profile;
    TextView tabProfile = ViewBindings.findChildViewById(rootView, id);
    if (tabProfile == null) {
      throw missing(rootView, id);
    }
    // The root must be a LinearLayout for this cast to succeed; the three tabs share one type, so
    // their argument order here must match the constructor's parameters or the wrong views get
    // bound without a compile error.
    return new ActivityMainBinding((LinearLayout) rootView, flContainer, tabHome, tabDiscovery, tabProfile);
  }

  private static NullPointerException missing(View rootView, int id) {
    return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
