package app.drama.callback;

import android.view.View;

import com.elnenix.dayou.drama.ui.drama.DramaPauseDialog;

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

    @Override
    public void onClick(View v) {
        switch (type) {
            case 0: {
                // The pause dialog's play button: resume through its listener, then close.
                DramaPauseDialog dialog = (DramaPauseDialog) value;
                if (dialog.dismissListener != null) dialog.dismissListener.onConfirm();
                dialog.dismiss();
                break;
            }
        }
    }
}
