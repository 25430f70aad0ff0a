/*
 * Wraps the dialog_choose_episode layout so callers reach its title, close image, tab strip and
 * list as typed final fields. inflate builds the tree and hands it to bind. bind finds the four
 * children under the root, checks each for null in order, and passes them with the root, cast to
 * LinearLayout, to the constructor. getRoot returns that root, and the object holds nothing else.
 */
package com.elnenix.dayou.drama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.angcyo.tablayout.DslTabLayout;
import com.lelemao.duoxl.R;

public final class DialogChooseEpisodeBinding implements ViewBinding {

  public final TextView tvTitle;

  public final ImageView btnClose;

  public final DslTabLayout tabLayout;

  public final RecyclerView recyclerView;

  public final LinearLayout rootView;

  public DialogChooseEpisodeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle, @NonNull ImageView btnClose, @NonNull DslTabLayout tabLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.btnClose = btnClose;
    this.tabLayout = tabLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static DialogChooseEpisodeBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params without attaching the root; the root is added
    // by hand only when asked, so attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_choose_episode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogChooseEpisodeBinding bind(@NonNull View rootView) {
    // id holds the id looked up last, so the exception names the first missing view.
    int id;
    id = R.id.tv_title;
    TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
    if (tvTitle == null) {
      throw missing(rootView, id);
    }
    id = R.id.btn_close;
    ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
    if (btnClose == null) {
      throw missing(rootView, id);
    }
    id = R.id.tab_layout;
    DslTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
    if (tabLayout == null) {
      throw missing(rootView, id);
    }
    id = R.id.recycler_view;
    RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
    if (recyclerView == null) {
      throw missing(rootView, id);
    }
    // The cast runs after all four lookups succeed, so a root that is not a LinearLayout gives a
    // ClassCastException, not a missing-view error.
    return new DialogChooseEpisodeBinding((LinearLayout) rootView, tvTitle, btnClose, tabLayout, recyclerView);
  }

  private static NullPointerException missing(View rootView, int id) {
    return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
