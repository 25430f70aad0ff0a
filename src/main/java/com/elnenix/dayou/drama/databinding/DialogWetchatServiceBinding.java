/*
 * Binds the dialog_wetchat_service layout: a LinearLayout root holding a View btnClose and an
 * ImageView ivCode. inflate creates the tree and bind resolves both children by id, throwing a
 * NullPointerException that names the first id not found. The returned binding keeps the root for
 * getRoot and the two children as public final fields.
 */
package com.elnenix.dayou.drama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lelemao.duoxl.R;

public final class DialogWetchatServiceBinding implements ViewBinding {

  public final View btnClose;

  public final ImageView ivCode;

  public final LinearLayout rootView;

  public DialogWetchatServiceBinding(@NonNull LinearLayout rootView, @NonNull View btnClose, @NonNull ImageView ivCode) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.ivCode = ivCode;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static DialogWetchatServiceBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_wetchat_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogWetchatServiceBinding bind(@NonNull View rootView) {
    // id holds the id looked up last, so the exception names the first missing view.
    int id;
    id = R.id.btn_close;
    // btnClose is taken as a plain View, so any view class under btn_close binds. Callers get only
    // View methods on it without a cast.
    View btnClose = ViewBindings.findChildViewById(rootView, id);
    if (btnClose == null) {
      throw missing(rootView, id);
    }
    id = R.id.iv_code;
    // iv_code must resolve to an ImageView or a subclass; findChildViewById returns it with that
    // type.
    ImageView ivCode = ViewBindings.findChildViewById(rootView, id);
    if (ivCode == null) {
      throw missing(rootView, id);
    }
    return new DialogWetchatServiceBinding((LinearLayout) rootView, btnClose, ivCode);
  }

  private static NullPointerException missing(View rootView, int id) {
    return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
