/*
 * Runnable that, when run, opens the membership purchase screen on the play activity held by a
 * PurchaseDialogTask, so that step can be posted to run later.
 */
package app.drama.callback;

import app.ui.callbacks.PurchaseDialogTask;
import com.elnenix.dayou.drama.ui.drama.DramaPlayActivity2;

public final class DelayedPlayRunnable implements Runnable {
    public final PurchaseDialogTask holder;
    public final int type;

    public DelayedPlayRunnable(PurchaseDialogTask holder, int type) {
        this.type = type;
        this.holder = holder;
    }

    @Override
    public void run() {
        DramaPlayActivity2 activity = (DramaPlayActivity2) holder.activity;
        activity.showPurchaseMember(true);
    }
}
