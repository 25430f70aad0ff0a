/*
 * Holds typed references to the root LinearLayout and the two TextView children, tvCancel and
 * tvConfirm, of the dialog_permission_toast layout. inflate builds the view tree and hands it to
 * bind. bind looks up each child by id and either returns a complete binding or throws before any
 * binding exists. Callers then show the tree through getRoot and wire the two TextViews.
 */
package com.elnenix.dayou.drama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lelemao.duoxl.R;

public final class DialogPermissionToastBinding implements ViewBinding {

  public final TextView tvCancel;

  public final TextView tvConfirm;

  public final LinearLayout rootLayout;

  public DialogPermissionToastBinding(@NonNull LinearLayout rootLayout, @NonNull TextView tvCancel, @NonNull TextView tvConfirm) {
    this.rootLayout = rootLayout;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @Override
  public final View getRoot() {
    return rootLayout;
  }

  /**
   * The layout is always inflated unattached, so parent only supplies layout params. When
   * attachToParent is true the root is added afterwards, so parent must be non-null in that case.
   */
  public static DialogPermissionToastBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_permission_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogPermissionToastBinding bind(@NonNull View rootView) {
    // id holds the id looked up last, so the exception names the first missing view.
    int id;
    id = R.id.tv_cancel;
    TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
    if (tvCancel == null) {
      throw missing(rootView, id);
    }
    id = R.id.tv_confirm;
    TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
    if (tvConfirm == null) {
      throw missing(rootView, id);
    }
    return new DialogPermissionToastBinding((LinearLayout) rootView, tvCancel, tvConfirm);
  }

  private static NullPointerException missing(View rootView, int id) {
    return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
