/*
 * Holds two caller-supplied SwipeRecyclerView references; getRoot returns the first, so
 * recyclerView acts as the root and secondRecyclerView is only an extra field.
 */
package com.elnenix.dayou.drama.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.elnenix.dayou.drama.component.SwipeRecyclerView;

public final class FragmentHomeListBinding implements ViewBinding {

  public final SwipeRecyclerView recyclerView;

  public final SwipeRecyclerView secondRecyclerView;
  public FragmentHomeListBinding(SwipeRecyclerView recyclerView, SwipeRecyclerView secondRecyclerView) {
    this.recyclerView = recyclerView;
    this.secondRecyclerView=secondRecyclerView;
  }

  @Override
  public final View getRoot() {
    return recyclerView;
  }
}
