package app.ui.callbacks;

import com.elnenix.dayou.drama.ui.LogoActivity;

/**
 * Runnable that sends the logo screen on to the main screen; the index does not change the path
 * taken.
 */
public final class LogoExitTask implements Runnable {
    public final int index;
    public final LogoActivity activity;

    public LogoExitTask(LogoActivity logoActivity, int i) {
        this.index = i;
        this.activity = logoActivity;
    }

    @Override
    public final void run() {
        int i = this.index;
        LogoActivity logoActivity = this.activity;
        switch (i) {
            default:
                logoActivity.navigateToMain();
                return;
        }
    }
}
