/*
 * Runnable that smooth-scrolls PurchaseMemberDialog's purchaseRecyclerView, to position 3 for type
 * 0 and back to 0 otherwise. It reads dialog.binding when run, not when built, so a delayed post
 * sees the current view.
 */
package app.drama.callback;

import com.elnenix.dayou.drama.ui.drama.PurchaseMemberDialog;

public final class MemberScrollTask implements Runnable {
    public final int type;
    public final PurchaseMemberDialog dialog;

    public MemberScrollTask(PurchaseMemberDialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                dialog.binding.purchaseRecyclerView.smoothScrollToPosition(3);
                return;
            default:
                dialog.binding.purchaseRecyclerView.smoothScrollToPosition(0);
                return;
        }
    }
}
