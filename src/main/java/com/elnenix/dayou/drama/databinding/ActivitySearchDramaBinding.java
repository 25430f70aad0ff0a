/*
 * Binds the activity_search_drama layout: a search bar, a history area with a tag flow, a
 * SwipeRecyclerView for results, an empty view and an ad container under a LinearLayout root.
 * inflate builds the tree with no parent, bind finds each child by a camelCase id and throws on
 * the first one missing, and the constructor stores the input and the list each under two field
 * names that point at the same objects.
 */
package com.elnenix.dayou.drama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnenix.dayou.drama.component.SwipeRecyclerView;
import com.lelemao.duoxl.R;
import recycler.TagFlowLayout;

public final class ActivitySearchDramaBinding implements ViewBinding {

  public final TextView btnBack;

  /**
   * Same EditText object as searchInput; text set through either field is seen through both.
   */
  public final EditText etKeyword;

  // The search callbacks read the input as searchInput and the result list as refreshLayout.
  public final EditText searchInput;

  public final TextView btnSearch;

  public final LinearLayout historyLayout;

  public final TextView btnDeleteHistory;

  public final TagFlowLayout historyTagFlow;

  public final SwipeRecyclerView swipeRecyclerView;

  public final SwipeRecyclerView refreshLayout;

  public final TextView emptyView;

  public final FrameLayout adContainer;

  public final LinearLayout rootView;

  /**
   * Takes nine children but fills eleven view fields, because etKeyword and swipeRecyclerView are
   * each written twice; adding a view to the XML means a new parameter here and a matching lookup
   * in bind.
   */
  public ActivitySearchDramaBinding(@NonNull LinearLayout rootView, @NonNull TextView btnBack, @NonNull EditText etKeyword, @NonNull TextView btnSearch, @NonNull LinearLayout historyLayout, @NonNull TextView btnDeleteHistory, @NonNull TagFlowLayout historyTagFlow, @NonNull SwipeRecyclerView swipeRecyclerView, @NonNull TextView emptyView, @NonNull FrameLayout adContainer) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.etKeyword = etKeyword;
    this.searchInput = etKeyword;
    this.btnSearch = btnSearch;
    this.historyLayout = historyLayout;
    this.btnDeleteHistory = btnDeleteHistory;
    this.historyTagFlow = historyTagFlow;
    this.swipeRecyclerView = swipeRecyclerView;
    this.refreshLayout = swipeRecyclerView;
    this.emptyView = emptyView;
    this.adContainer = adContainer;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ActivitySearchDramaBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.activity_search_drama, null, false));
  }

  /**
   * The ids here are camelCase, unlike the snake_case ids of the other layouts bound in this
   * package, so R.id.btnBack is a different id from R.id.btn_back. Lookup runs from btnBack
   * through adContainer, and the first null stops the method.
   */
  public static ActivitySearchDramaBinding bind(@NonNull View rootView) {
    // id holds the id looked up last, so the exception names the first missing view.
    int id;
    id = R.id.btnBack;
    TextView btnBack = ViewBindings.findChildViewById(rootView, id);
    if (btnBack == null) {
      throw missing(rootView, id);
    }
    id = R.id.etKeyword;
    EditText etKeyword = ViewBindings.findChildViewById(rootView, id);
    if (etKeyword == null) {
      throw missing(rootView, id);
    }
    id = R.id.btnSearch;
    TextView btnSearch = ViewBindings.findChildViewById(rootView, id);
    if (btnSearch == null) {
      throw missing(rootView, id);
    }
    id = R.id.historyLayout;
    LinearLayout historyLayout = ViewBindings.findChildViewById(rootView, id);
    if (historyLayout == null) {
      throw missing(rootView, id);
    }
    id = R.id.btnDeleteHistory;
    TextView btnDeleteHistory = ViewBindings.findChildViewById(rootView, id);
    if (btnDeleteHistory == null) {
      throw missing(rootView, id);
    }
    id = R.id.historyTagFlow;
    // TagFlowLayout comes from the recycler package; the cast at this assignment fails if the view
    // under historyTagFlow is another class.
    TagFlowLayout historyTagFlow = ViewBindings.findChildViewById(rootView, id);
    if (historyTagFlow == null) {
      throw missing(rootView, id);
    }
    id = R.id.swipeRecyclerView;
    SwipeRecyclerView swipeRecyclerView = ViewBindings.findChildViewById(rootView, id);
    if (swipeRecyclerView == null) {
      throw missing(rootView, id);
    }
    id = R.id.emptyView;
    TextView emptyView = ViewBindings.findChildViewById(rootView, id);
    if (emptyView == null) {
      throw missing(rootView, id);
    }
    // Checked last, so a layout missing only adContainer still runs every earlier lookup before
    // failing.
    id = R.id.adContainer;
    FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
    if (adContainer == null) {
      throw missing(rootView, id);
    }
    // The root must be a LinearLayout for this cast to succeed.
    return new ActivitySearchDramaBinding((LinearLayout) rootView, btnBack, etKeyword, btnSearch, historyLayout, btnDeleteHistory, historyTagFlow, swipeRecyclerView, emptyView, adContainer);
  }

  private static NullPointerException missing(View rootView, int id) {
    return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
