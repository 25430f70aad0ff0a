/*
 * Scrolls the episode chooser's grid to the first episode of a tab when that tab is selected, and
 * returns false in every case.
 */
package app.drama.callback;

import android.view.View;

import com.elnenix.dayou.drama.common.base.BaseDialogFragment;
import com.elnenix.dayou.drama.databinding.DialogChooseEpisodeBinding;
import com.elnenix.dayou.drama.ui.drama.ChooseEpisodeDialog;

import function.QuadFunction;

public final class EpisodeSelectListener implements QuadFunction {
    public final ChooseEpisodeDialog dialog;

    public EpisodeSelectListener(ChooseEpisodeDialog chooseEpisodeDialog) {
        this.dialog = chooseEpisodeDialog;
    }

    @Override // function.QuadFunction
    public final Object invoke(Object first, Object second, Object third, Object fourth) {
        View view = (View) first;
        Integer page = (Integer) second;
        Boolean selected = (Boolean) third;
        Boolean other = (Boolean) fourth;
        BaseDialogFragment fragment = this.dialog;
        // Page 2 scrolls to position 50, the first item of that tab; a null page or selected flag
        // would throw on unboxing.
        if (selected) {
            // each page holds 25 episodes
            ((DialogChooseEpisodeBinding) fragment.binding).recyclerView.scrollToPosition(page.intValue() * 25);
        }
        return Boolean.FALSE;
    }
}
