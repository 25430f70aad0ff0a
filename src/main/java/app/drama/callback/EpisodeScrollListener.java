/*
 * Keeps the episode chooser's tab row in step with the grid: after each scroll, it selects the tab
 * that holds the last fully visible episode.
 */
package app.drama.callback;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elnenix.dayou.drama.common.base.BaseDialogFragment;
import com.elnenix.dayou.drama.databinding.DialogChooseEpisodeBinding;
import com.elnenix.dayou.drama.ui.drama.ChooseEpisodeDialog;

public final class EpisodeScrollListener extends RecyclerView.OnScrollListener {
    public final ChooseEpisodeDialog dialog;

    public EpisodeScrollListener(ChooseEpisodeDialog chooseEpisodeDialog) {
        this.dialog = chooseEpisodeDialog;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        BaseDialogFragment fragment = this.dialog;
        // The layout manager is cast to GridLayoutManager, so any other manager type throws; a
        // null manager skips the update.
        LinearLayoutManager layoutManager = (GridLayoutManager) ((DialogChooseEpisodeBinding) fragment.binding).recyclerView.getLayoutManager();
        // Position 49 gives tab 1 and position 50 gives tab 2; when no item is fully visible the
        // position is -1, and -1 / 25 truncates to tab 0.
        if (layoutManager != null) {
            // each tab covers 25 episodes
            int tab = layoutManager.findLastCompletelyVisibleItemPosition() / 25;
            ((DialogChooseEpisodeBinding) fragment.binding).tabLayout.l(tab, true, false);
        }
    }
}
