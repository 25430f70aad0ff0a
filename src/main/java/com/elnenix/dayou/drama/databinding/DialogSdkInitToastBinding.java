/*
 * Binds the dialog_sdk_init_toast layout: inflate builds the view, may add it to parent, then
 * finds the message and confirm text views by id.
 */
package com.elnenix.dayou.drama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lelemao.duoxl.R;

public final class DialogSdkInitToastBinding implements ViewBinding {

  public final TextView messageText;

  public final LinearLayout rootLayout;

  /**
   * Not final and not set by the constructor; only inflate assigns it, so a directly constructed
   * binding leaves it null.
   */
  public TextView tvConfirm;

  public DialogSdkInitToastBinding(LinearLayout rootLayout, TextView messageText) {
    this.messageText = messageText;
    this.rootLayout = rootLayout;
  }

  @Override
  public final View getRoot() {
    return rootLayout;
  }

  public static DialogSdkInitToastBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds afterwards so root is the layout itself, not parent; parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_sdk_init_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Neither lookup is checked, so messageText or tvConfirm is null when its id is absent.
    DialogSdkInitToastBinding binding = new DialogSdkInitToastBinding((LinearLayout) root,
        ViewBindings.findChildViewById(root, R.id.message_text));
    binding.tvConfirm = ViewBindings.findChildViewById(root, R.id.tv_confirm);
    return binding;
  }
}
