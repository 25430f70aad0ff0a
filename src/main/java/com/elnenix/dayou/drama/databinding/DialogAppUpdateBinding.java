/*
 * Binds the dialog_app_update layout under a FrameLayout root. Unlike the activity bindings here,
 * inflate takes a parent and an attach flag; it always inflates with attachToParent false and adds
 * the root itself only when asked, then bind finds the six children and throws on the first one
 * absent.
 */
package com.elnenix.dayou.drama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lelemao.duoxl.R;

public final class DialogAppUpdateBinding implements ViewBinding {

  /**
   * btnClose, installView, tvCancel and tvConfirm are typed as plain View, so their classes in XML
   * can change without touching this class; only content and title must be TextViews.
   */
  public final View btnClose;

  public final TextView content;

  public final View installView;

  public final TextView title;

  public final View tvCancel;

  public final View tvConfirm;

  public final FrameLayout rootView;

  public DialogAppUpdateBinding(@NonNull FrameLayout rootView, @NonNull View btnClose, @NonNull TextView content, @NonNull View installView, @NonNull TextView title, @NonNull View tvCancel, @NonNull View tvConfirm) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.content = content;
    this.installView = installView;
    this.title = title;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // parent is passed so its LayoutParams type is used to read the root's layout_ attributes,
    // even when the view is not attached. If attachToParent is true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_app_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the root was added, and it searches only the root's own
    // descendants, not parent.
    return bind(root);
  }

  public static DialogAppUpdateBinding bind(@NonNull View rootView) {
    // id holds the id looked up last, so the exception names the first missing view.
    int id;
    id = R.id.btn_close;
    View btnClose = ViewBindings.findChildViewById(rootView, id);
    if (btnClose == null) {
      throw missing(rootView, id);
    }
    id = R.id.content;
    TextView content = ViewBindings.findChildViewById(rootView, id);
    if (content == null) {
      throw missing(rootView, id);
    }
    id = R.id.install_view;
    View installView = ViewBindings.findChildViewById(rootView, id);
    if (installView == null) {
      throw missing(rootView, id);
    }
    id = R.id.title;
    TextView title = ViewBindings.findChildViewById(rootView, id);
    if (title == null) {
      throw missing(rootView, id);
    }
    id = R.id.tv_cancel;
    View tvCancel = ViewBindings.findChildViewById(rootView, id);
    if (tvCancel == null) {
      throw missing(rootView, id);
    }
    id = R.id.tv_confirm;
    View tvConfirm = ViewBindings.findChildViewById(rootView, id);
    if (tvConfirm == null) {
      throw missing(rootView, id);
    }
    return new DialogAppUpdateBinding((FrameLayout) rootView, btnClose, content, installView, title, tvCancel, tvConfirm);
  }

  private static NullPointerException missing(View rootView, int id) {
    return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
