/*
 * Serves the search screen in two ways: a picked search result opens the play screen for that
 * drama's vid, and a tapped history tag fills the keyword box and searches again.
 */
package app.drama.callback;

import android.os.Bundle;

import com.elnenix.dayou.drama.common.base.BaseActivity;
import com.elnenix.dayou.drama.model.DramaInfo;
import com.elnenix.dayou.drama.ui.drama.DramaPlayActivity2;
import com.elnenix.dayou.drama.ui.drama.SearchDramaActivity;

import util.EventTracker;

import listener.ActionListener;

import recycler.ItemActionListener;

public final class DramaPlayCallback implements ActionListener, ItemActionListener {
    public final SearchDramaActivity activity;

    public DramaPlayCallback(SearchDramaActivity searchDramaActivity) {
        this.activity = searchDramaActivity;
    }

    @Override // listener.ActionListener
    public final void onAction(Object[] args) {
        BaseActivity baseActivity = this.activity;
        // The first argument must be a DramaInfo, or the cast throws ClassCastException.
        DramaInfo dramaInfo = (DramaInfo) args[0];
        Bundle bundle = new Bundle();
        bundle.putString("vid", dramaInfo.vid);
        EventTracker.startActivity(baseActivity.activity, DramaPlayActivity2.class, bundle);
    }

    /**
     * A tapped history tag is searched again.
     */
    @Override // recycler.ItemActionListener
    public final void onTagClick(int position) {
        // The position indexes searchHistory directly, so the tag list has to keep the same order
        // as that list.
        String keyword = (String) this.activity.searchHistory.get(position);
        this.activity.binding.etKeyword.setText(keyword);
        this.activity.keyword = keyword;
        this.activity.search();
    }
}
