/*
 * Binds the fragment_viewpager layout: inflate builds the view tree with no parent, finds the
 * ViewPager2 by id, and wraps it with the FrameLayout root.
 */
package com.elnenix.dayou.drama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.lelemao.duoxl.R;

public final class FragmentViewpagerBinding implements ViewBinding {

  public final FrameLayout rootLayout;

  public final ViewPager2 viewPager;

  public FragmentViewpagerBinding(@NonNull FrameLayout rootLayout,
      @NonNull ViewPager2 viewPager) {
    this.rootLayout = rootLayout;
    this.viewPager = viewPager;
  }

  @Override
  public final View getRoot() {
    return rootLayout;
  }

  public static FragmentViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's XML layout attributes are not applied.
    View view = inflater.inflate(R.layout.fragment_viewpager, null, false);
    ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(view, R.id.viewPager);
    // A missing pager fails at once with a NullPointerException carrying the id's full resource
    // name, rather than returning a binding whose viewPager is null.
    if (viewPager == null) {
      String missingId = view.getResources().getResourceName(R.id.viewPager);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new FragmentViewpagerBinding((FrameLayout) view, viewPager);
  }


}
