/*
 * Binds the dialog_paid_content layout: a FrameLayout root with a back image and buy and AD texts.
 * inflate creates the tree and passes it to bind. bind finds btn_back, btn_buy and btn_AD under
 * the root and stops with a NullPointerException at the first one absent. Otherwise it builds the
 * binding, which stores the four views and returns the root from getRoot.
 */
package com.elnenix.dayou.drama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lelemao.duoxl.R;

public final class DialogPaidContentBinding implements ViewBinding {

  public final ImageView btnBack;

  public final TextView btnBuy;

  public final TextView btnAD;

  public final FrameLayout rootView;

  public DialogPaidContentBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnBack, @NonNull TextView btnBuy, @NonNull TextView btnAD) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnBuy = btnBuy;
    this.btnAD = btnAD;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static DialogPaidContentBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_paid_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogPaidContentBinding bind(@NonNull View rootView) {
    // id holds the id looked up last, so the exception names the first missing view.
    int id;
    // btn_back is looked up first, so a tree lacking it fails here even if the buy or AD view is
    // also absent.
    id = R.id.btn_back;
    ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
    if (btnBack == null) {
      throw missing(rootView, id);
    }
    id = R.id.btn_buy;
    TextView btnBuy = ViewBindings.findChildViewById(rootView, id);
    if (btnBuy == null) {
      throw missing(rootView, id);
    }
    id = R.id.btn_AD;
    TextView btnAD = ViewBindings.findChildViewById(rootView, id);
    if (btnAD == null) {
      throw missing(rootView, id);
    }
    // The view ids match the guide purchase binding except for btn_back in place of btn_close; the
    // root again must be a FrameLayout for this cast.
    return new DialogPaidContentBinding((FrameLayout) rootView, btnBack, btnBuy, btnAD);
  }

  private static NullPointerException missing(View rootView, int id) {
    return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
