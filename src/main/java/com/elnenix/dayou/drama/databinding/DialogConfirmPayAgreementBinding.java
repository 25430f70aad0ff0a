/*
 * Binds the dialog_confirm_pay_agreement layout: a LinearLayout root with a content text and
 * confirm and cancel texts. inflate creates the tree and passes it to bind. bind looks the three
 * texts up by id in the order content, confirm, cancel, and builds the binding only if all are
 * found. The binding keeps the four references and exposes the root through getRoot.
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

public final class DialogConfirmPayAgreementBinding implements ViewBinding {

  public final TextView tvContent;

  public final TextView tvConfirm;

  public final TextView tvCancel;

  public final LinearLayout rootView;

  public DialogConfirmPayAgreementBinding(@NonNull LinearLayout rootView, @NonNull TextView tvContent, @NonNull TextView tvConfirm, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvConfirm = tvConfirm;
    this.tvCancel = tvCancel;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static DialogConfirmPayAgreementBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_confirm_pay_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogConfirmPayAgreementBinding bind(@NonNull View rootView) {
    // id holds the id looked up last, so the exception names the first missing view.
    int id;
    id = R.id.tv_content;
    TextView tvContent = ViewBindings.findChildViewById(rootView, id);
    if (tvContent == null) {
      throw missing(rootView, id);
    }
    id = R.id.tv_confirm;
    TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
    if (tvConfirm == null) {
      throw missing(rootView, id);
    }
    // Looked up last: if both tv_confirm and tv_cancel are absent, the exception names tv_confirm,
    // because bind stops at the first null.
    id = R.id.tv_cancel;
    TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
    if (tvCancel == null) {
      throw missing(rootView, id);
    }
    return new DialogConfirmPayAgreementBinding((LinearLayout) rootView, tvContent, tvConfirm, tvCancel);
  }

  private static NullPointerException missing(View rootView, int id) {
    // Builds the exception rather than throwing it, so each check in bind reads throw
    // missing(...); the message carries the id's resource name from the root's resources.
    return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
