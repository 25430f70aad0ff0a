/*
 * Posted task that opens the member purchase prompt on the play screen with the flag true. Mode 0
 * and every other mode take the same path, so the mode never changes what runs.
 */
package app.drama.callback;

import com.elnenix.dayou.drama.ui.drama.DramaPlayActivity2;

public final class DramaPlayRunnable implements Runnable {
    public final int mode;
    public final DramaPlayActivity2 activity;

    public DramaPlayRunnable(DramaPlayActivity2 dramaPlayActivity2, int mode) {
        this.mode = mode;
        this.activity = dramaPlayActivity2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int mode = this.mode;
        DramaPlayActivity2 dramaPlayActivity2 = this.activity;
        switch (mode) {
            case 0: {
                dramaPlayActivity2.showPurchaseMember(true);
                return;
            }
            default: {
                dramaPlayActivity2.showPurchaseMember(true);
                return;
            }
        }
    }
}
