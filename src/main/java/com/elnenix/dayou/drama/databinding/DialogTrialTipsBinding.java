/*
 * Binds the dialog_trial_tips layout: a LinearLayout root holding two TextViews, bntClose and
 * tvContent. inflate builds the tree and always delegates to bind. bind finds both children by id
 * before the constructor stores them, so a binding either has both views or is never created.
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

public final class DialogTrialTipsBinding implements ViewBinding {

  public final TextView bntClose;

  public final TextView tvContent;

  public final LinearLayout rootView;

  public DialogTrialTipsBinding(@NonNull LinearLayout rootView, @NonNull TextView bntClose, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.bntClose = bntClose;
    this.tvContent = tvContent;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static DialogTrialTipsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_trial_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups go bnt_close first, then tv_content. If both are absent the exception names bnt_close,
   * because bind throws at the first miss. If both are present but the root is not a LinearLayout,
   * the final cast throws instead.
   */
  public static DialogTrialTipsBinding bind(@NonNull View rootView) {
    // id holds the id looked up last, so the exception names the first missing view.
    int id;
    id = R.id.bnt_close;
    TextView bntClose = ViewBindings.findChildViewById(rootView, id);
    if (bntClose == null) {
      throw missing(rootView, id);
    }
    id = R.id.tv_content;
    TextView tvContent = ViewBindings.findChildViewById(rootView, id);
    if (tvContent == null) {
      throw missing(rootView, id);
    }
    return new DialogTrialTipsBinding((LinearLayout) rootView, bntClose, tvContent);
  }

  private static NullPointerException missing(View rootView, int id) {
    return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
