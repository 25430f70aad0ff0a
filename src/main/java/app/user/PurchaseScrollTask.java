/*
 * A Runnable whose index picks one of three jobs on the purchase screen: scrolling the package
 * list to position 3, scrolling it back to position 0, or sizing sizedView to match sizeReference.
 */
package app.user;

import com.elnenix.dayou.drama.ui.user.MemberPurchaseActivity2;
import layout.SizedLayoutParams;

public final class PurchaseScrollTask implements Runnable {

    public final MemberPurchaseActivity2 activity;
    public final int index;

    public PurchaseScrollTask(MemberPurchaseActivity2 activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void run() {
        MemberPurchaseActivity2 a = activity;
        switch (index) {
            case 0:
                a.binding.packageRecyclerView.smoothScrollToPosition(3);
                break;
            case 1:
                a.binding.packageRecyclerView.smoothScrollToPosition(0);
                break;
            default:
                // Width and height are read when the task runs. If sizeReference has not been laid
                // out yet, both are 0 and sizedView gets zero size.
                int bw = a.binding.sizeReference.getWidth();
                int bh = a.binding.sizeReference.getHeight();
                SizedLayoutParams lp = new SizedLayoutParams(bw, bh);
                a.binding.sizedView.setLayoutParams(lp);
                break;
        }
    }
}
