/*
 * Binds the activity_drama_play layout: inflate builds the view tree with no parent and passes it
 * to bind, which finds each required child by id, throws a NullPointerException naming the first
 * one missing, and casts the root to FrameLayout. The root is stored under three field names, and
 * getRoot returns it.
 */
package com.elnenix.dayou.drama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lelemao.duoxl.R;

public final class ActivityDramaPlayBinding implements ViewBinding {

  /**
   * Filled from R.id.fl_container, an id that does not match this field's name.
   */
  public final FrameLayout container;

  public final ImageView btnBack;

  public final TextView titleText;

  public final RelativeLayout rlBottom;

  public final FrameLayout rootLayout;

  /** The root again, under the names its callers read. */
  public final FrameLayout rootView;

  public final FrameLayout contentView;

  public ActivityDramaPlayBinding(@NonNull FrameLayout rootLayout, @NonNull FrameLayout container, @NonNull ImageView btnBack, @NonNull TextView titleText, @NonNull RelativeLayout rlBottom) {
    this.rootLayout = rootLayout;
    this.rootView = rootLayout;
    this.contentView = rootLayout;
    this.container = container;
    this.btnBack = btnBack;
    this.titleText = titleText;
    this.rlBottom = rlBottom;
  }

  @Override
  public final View getRoot() {
    return rootLayout;
  }

  public static ActivityDramaPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from XML produce no LayoutParams here; the
    // view gets default ones from whatever container it is later added to.
    return bind(inflater.inflate(R.layout.activity_drama_play, null, false));
  }

  public static ActivityDramaPlayBinding bind(@NonNull View rootView) {
    // id holds the id looked up last, so the exception names the first missing view.
    int id;
    id = R.id.fl_container;
    FrameLayout container = ViewBindings.findChildViewById(rootView, id);
    if (container == null) {
      throw missing(rootView, id);
    }
    id = R.id.btn_back;
    ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
    if (btnBack == null) {
      throw missing(rootView, id);
    }
    id = R.id.title_text;
    TextView titleText = ViewBindings.findChildViewById(rootView, id);
    if (titleText == null) {
      throw missing(rootView, id);
    }
    id = R.id.rl_bottom;
    RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
    if (rlBottom == null) {
      throw missing(rootView, id);
    }
    // The cast throws ClassCastException if the layout's root is not a FrameLayout; each child's
    // type is checked the same way where its lookup result is assigned.
    return new ActivityDramaPlayBinding((FrameLayout) rootView, container, btnBack, titleText, rlBottom);
  }

  private static NullPointerException missing(View rootView, int id) {
    // getResourceName turns the int id into its full resource name, in package:id/name form, for
    // the message.
    return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
