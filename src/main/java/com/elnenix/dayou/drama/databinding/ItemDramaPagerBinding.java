/*
 * Binds the item_drama_pager layout: inflate builds the view under parent without attaching it,
 * requires the DramaPrepareView to be present, and exposes the root FrameLayout through two
 * fields.
 */
package com.elnenix.dayou.drama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lelemao.duoxl.R;
import com.elnenix.videoplayer.component.DramaPrepareView;

public final class ItemDramaPagerBinding implements ViewBinding {

  public final FrameLayout rootLayout;

  public final FrameLayout contentLayout;

  public final DramaPrepareView prepareView;

  public ItemDramaPagerBinding(@NonNull FrameLayout rootLayout, @NonNull FrameLayout contentLayout,
      @NonNull DramaPrepareView prepareView) {
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.prepareView = prepareView;
  }

  @Override
  public final View getRoot() {
    return rootLayout;
  }

  public static ItemDramaPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // parent only supplies layout params here; with attachToRoot false the caller must add the
    // returned root to a container itself.
    View view = inflater.inflate(R.layout.item_drama_pager, parent, false);
    // The same object as the root, so rootLayout and contentLayout always refer to one
    // FrameLayout.
    FrameLayout contentLayout = (FrameLayout) view;
    DramaPrepareView prepareView = ViewBindings.findChildViewById(view, R.id.prepareView);
    // A layout without prepareView throws NullPointerException naming the id's resource name
    // instead of yielding a partial binding.
    if (prepareView == null) {
      String missingId = view.getResources().getResourceName(R.id.prepareView);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ItemDramaPagerBinding((FrameLayout) view, contentLayout, prepareView);
  }

  
}
