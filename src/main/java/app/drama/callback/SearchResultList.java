/*
 * Builds the history tag views for the search screen from a list of keyword strings.
 */
package app.drama.callback;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lelemao.duoxl.R;
import com.elnenix.dayou.drama.ui.drama.SearchDramaActivity;

import java.util.ArrayList;

import recycler.TagAdapter;

public final class SearchResultList extends TagAdapter {
    public final SearchDramaActivity activity;

    public SearchResultList(SearchDramaActivity searchDramaActivity, ArrayList list) {
        super(list);
        this.activity = searchDramaActivity;
    }

    /**
     * One history keyword.
     */
    @Override
    public final View getView(ViewGroup parent, int position, Object tag) {
        // Each tag inflates item_tag_layout without attaching it to the parent. The layout's root
        // must be a TextView, and every element must be a String.
        TextView view = (TextView) LayoutInflater.from(activity).inflate(R.layout.item_tag_layout, parent, false);
        view.setText((String) tag);
        return view;
    }
}
