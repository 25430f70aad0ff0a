/*
 * Binds the dialog_drama_pause layout: a LinearLayout root holding a FrameLayout named
 * adContainer, a DYLoadingView and a play text. inflate builds the tree and passes it to bind.
 * bind finds the three children by id in that order and stops with a NullPointerException at the
 * first one absent. Otherwise it wraps the root and children in a new binding whose getRoot
 * returns the root.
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

import com.elnenix.videoplayer.component.DYLoadingView;
import com.lelemao.duoxl.R;

public final class DialogDramaPauseBinding implements ViewBinding {

  public final FrameLayout adContainer;

  public final DYLoadingView loadingView;

  public final TextView btnPlay;

  public final LinearLayout rootView;

  public DialogDramaPauseBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout adContainer, @NonNull DYLoadingView loadingView, @NonNull TextView btnPlay) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.loadingView = loadingView;
    this.btnPlay = btnPlay;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static DialogDramaPauseBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so parent only shapes the layout params; the view joins parent below
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_drama_pause, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogDramaPauseBinding bind(@NonNull View rootView) {
    // id holds the id looked up last, so the exception names the first missing view.
    int id;
    id = R.id.ad_container;
    FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
    if (adContainer == null) {
      throw missing(rootView, id);
    }
    id = R.id.loading_view;
    // The assignment casts the found view to DYLoadingView, so a view of another type under
    // loading_view throws ClassCastException here.
    DYLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
    if (loadingView == null) {
      throw missing(rootView, id);
    }
    id = R.id.btn_play;
    TextView btnPlay = ViewBindings.findChildViewById(rootView, id);
    if (btnPlay == null) {
      throw missing(rootView, id);
    }
    return new DialogDramaPauseBinding((LinearLayout) rootView, adContainer, loadingView, btnPlay);
  }

  private static NullPointerException missing(View rootView, int id) {
    return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
