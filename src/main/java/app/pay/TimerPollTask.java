package app.pay;

import android.os.Handler;
import android.os.Looper;

import java.util.TimerTask;

import listener.Listener;

/**
 * One tick of AppUpdater's timer: tells its listener on the main thread.
 */
public final class TimerPollTask extends TimerTask {
    public final AppUpdater updater;

    public TimerPollTask(AppUpdater updater) {
        this.updater = updater;
    }

    @Override
    public void run() {
        new Handler(Looper.getMainLooper()).post(() -> ((Listener) updater.context).onEvent(new Object[0]));
    }
}
