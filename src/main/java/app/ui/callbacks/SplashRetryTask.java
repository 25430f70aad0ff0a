/*
 * Runnable posted by SplashAdLoader after a failure, with mode 0 for a load failure and mode 1 for
 * a render failure; both modes send the logo screen to the main screen.
 */
package app.ui.callbacks;

public final class SplashRetryTask implements Runnable {
    public final int mode;
    public final SplashAdLoader owner;

    public SplashRetryTask(SplashAdLoader splashAdLoader, int mode) {
        this.mode = mode;
        this.owner = splashAdLoader;
    }

    @Override
    public final void run() {
        SplashAdLoader splashAdLoader = this.owner;
        switch (mode) {
            case 0:
                splashAdLoader.activity.navigateToMain();
                return;
            default:
                splashAdLoader.activity.navigateToMain();
                return;
        }
    }
}
