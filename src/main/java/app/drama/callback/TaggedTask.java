package app.drama.callback;

import android.view.View;

import com.elnenix.dayou.drama.ui.drama.DramaPauseDialog;

import app.ui.callbacks.ActionDispatcher;
import core.ActionTask;
import listener.AbstractCallback;

/**
 * Holds a type code and a value, both fixed at construction.
 */
public final class TaggedTask extends AbstractCallback {
    public final int type;
    public final Object value;

    public TaggedTask(int type, Object value) {
        this.type = type;
        this.value = value;
    }

    /**
     * 0: the pause dialog's play button resumes and closes it; 1: settings' delete account, which
     * ends in the logout request (ActionDispatcher kind 6).
     */
    @Override
    public final void onClick(View view) {
        if (type == 1) {
            new ActionDispatcher(6, this).onConfirm();
            return;
        }
        DramaPauseDialog dialog = (DramaPauseDialog) value;
        ActionTask actionTask = dialog.dismissListener;
        if (actionTask != null) {
            actionTask.onConfirm();
        }
        dialog.dismiss();
    }
}
