/*
 * When the search box is emptied, returns the search screen to its starting state. The history
 * area shows only if saved history exists, and the result list is emptied and hidden along with
 * the empty view.
 */
package app.drama.callback;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.elnenix.dayou.drama.adapter.HomeSearchAdapter;
import com.elnenix.dayou.drama.ui.drama.SearchDramaActivity;

public final class SearchTextWatcher implements TextWatcher {
    public final SearchDramaActivity activity;

    public SearchTextWatcher(SearchDramaActivity searchDramaActivity) {
        this.activity = searchDramaActivity;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        // Only a fully empty box resets the screen; typing or partial deletes change nothing here.
        if (editable != null && editable.length() == 0) {
            SearchDramaActivity searchDramaActivity = this.activity;
            // The empty default counts as no history.
            String history = (String) searchDramaActivity.storage.store.get("", "search_key");
            if (history != null && !history.isEmpty()) {
                searchDramaActivity.binding.historyLayout.setVisibility(View.VISIBLE);
            } else {
                searchDramaActivity.binding.historyLayout.setVisibility(View.GONE);
            }
            // The result area is hidden as well as emptied, so only the history area can remain
            // visible.
            searchDramaActivity.binding.refreshLayout.setVisibility(View.GONE);
            HomeSearchAdapter adapter = searchDramaActivity.adapter;
            // Items are cleared in place and the adapter notified, so the next search starts from
            // an empty list.
            adapter.items.clear();
            adapter.notifyDataSetChanged();
            searchDramaActivity.binding.emptyView.setVisibility(View.GONE);
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
