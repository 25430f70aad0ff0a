/*
 * Runs a search when the keyboard's search action is pressed, hiding the keyboard first. Other
 * editor actions are left to default handling.
 */
package app.drama.callback;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.elnenix.dayou.drama.ui.drama.SearchDramaActivity;
import util.ViewUtils;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final SearchDramaActivity activity;

    public SearchEditorActionListener(SearchDramaActivity searchDramaActivity) {
        this.activity = searchDramaActivity;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        SearchDramaActivity searchDramaActivity = this.activity;
        boolean handled;
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            ViewUtils.hideKeyboard(searchDramaActivity.binding.searchInput, searchDramaActivity.activity);
            // The keyboard is hidden even for blank input, which starts no search but is still
            // reported as handled.
            if (!TextUtils.isEmpty(textView.getText().toString().trim())) {
                searchDramaActivity.keyword = textView.getText().toString().trim();
                searchDramaActivity.search();
            }
            // Returning true consumes the search action, while false for other action ids lets the
            // TextView apply its default behaviour.
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }
}
