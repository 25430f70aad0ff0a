package app.drama.callback;

import com.elnenix.dayou.drama.ui.drama.SearchDramaActivity;

import java.util.ArrayList;

import recycler.TagAdapter;

/**
 * A tag adapter over the given list that also keeps the search activity.
 */
public final class SearchResultList extends TagAdapter {
    public final SearchDramaActivity activity;

    public SearchResultList(SearchDramaActivity searchDramaActivity, ArrayList list) {
        super(list);
        this.activity = searchDramaActivity;
    }
}
