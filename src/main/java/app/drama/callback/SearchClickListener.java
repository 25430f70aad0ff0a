/*
 * Click handler for the search screen, chosen by mode: 0 goes back, 1 runs a search with the
 * trimmed input, and any other mode wipes the saved search history.
 */
package app.drama.callback;

import android.text.TextUtils;
import android.view.View;

import com.tencent.mmkv.MMKV;
import com.elnenix.dayou.drama.ui.drama.SearchDramaActivity;

public final class SearchClickListener implements View.OnClickListener {
    public final int mode;
    public final SearchDramaActivity activity;

    public SearchClickListener(SearchDramaActivity searchDramaActivity, int mode) {
        this.mode = mode;
        this.activity = searchDramaActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int mode = this.mode;
        SearchDramaActivity searchDramaActivity = this.activity;
        switch (mode) {
            case 0: {
                searchDramaActivity.onBackPressed();
                return;
            }
            case 1: {
                // Blank or whitespace-only input is ignored, and "  ab " becomes the keyword "ab".
                if (!TextUtils.isEmpty(searchDramaActivity.binding.searchInput.getText().toString().trim())) {
                    searchDramaActivity.keyword = searchDramaActivity.binding.searchInput.getText().toString().trim();
                    searchDramaActivity.search();
                    return;
                }
                return;
            }
            default:
                // Saved history is kept under search_key in the MMKV store named by the storage's
                // mmkvId, so removing that key drops it from storage as well as from the screen.
                MMKV.mmkvWithID((String) searchDramaActivity.storage.store.mmkvId).removeValueForKey("search_key");
                // The history area is hidden once it is empty.
                searchDramaActivity.searchHistory.clear();
                searchDramaActivity.binding.historyLayout.setVisibility(View.GONE);
                // The adapter is pointed at the now-empty list and refreshed, so no old tags stay
                // drawn.
                searchDramaActivity.tagAdapter.tags = searchDramaActivity.searchHistory;
                searchDramaActivity.tagAdapter.notifyDataChanged();
                return;
        }
    }
}
