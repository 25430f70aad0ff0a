/*
 * Runnable that moves the logo screen on to the main screen; index is stored, but every value
 * takes the one default branch.
 */
package app.ui.callbacks;

import com.elnenix.dayou.drama.ui.LogoActivity;

public final class LogoExitTask implements Runnable {
    public final int index;
    public final LogoActivity activity;

    public LogoExitTask(LogoActivity logoActivity, int index) {
        this.index = index;
        this.activity = logoActivity;
    }

    @Override
    public final void run() {
        LogoActivity logoActivity = this.activity;
        switch (index) {
            default:
                logoActivity.navigateToMain();
                return;
        }
    }
}
