package androidx.appcompat.widget;

import com.elnenix.dayou.drama.ui.drama.DramaPlayActivity2;

import app.drama.callback.PayResultCallback;

/**
 * Posted work chosen by code. Code 3: the player's purchase sheet was closed with no offer, so the
 * paywall shows again.
 */
public final class d_2 implements Runnable {
    public final int code;
    public final Object target;

    public d_2(int code, Object target) {
        this.code = code;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (code) {
            case 3:
                DramaPlayActivity2.showPaidContentDialog(((PayResultCallback) target).activity);
                break;
            default:
                break;
        }
    }
}
