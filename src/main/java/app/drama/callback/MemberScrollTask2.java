/*
 * Runnable that smooth-scrolls PurchaseMemberDialog2's packageRecyclerView, to position 3 for type
 * 0 and to position 0 for every other type. dialog.binding is read and cast to
 * DialogMemberPurchase2Binding only when the task runs, so it sees the binding current at that
 * moment.
 */
package app.drama.callback;

import com.elnenix.dayou.drama.databinding.DialogMemberPurchase2Binding;
import com.elnenix.dayou.drama.ui.drama.PurchaseMemberDialog2;

public final class MemberScrollTask2 implements Runnable {
    public final int type;
    public final PurchaseMemberDialog2 dialog;

    public MemberScrollTask2(PurchaseMemberDialog2 dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                ((DialogMemberPurchase2Binding) dialog.binding).packageRecyclerView.smoothScrollToPosition(3);
                return;
            default:
                ((DialogMemberPurchase2Binding) dialog.binding).packageRecyclerView.smoothScrollToPosition(0);
                return;
        }
    }
}
