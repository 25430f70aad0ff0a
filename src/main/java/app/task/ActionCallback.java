package app.task;

import cn.iwgang.countdownview.CountdownView;

/**
 * Runs onDismiss when a countdown ends.
 */
public interface ActionCallback extends CountdownView.OnCountdownEndListener {
    void onDismiss();

    @Override
    default void onEnd(CountdownView view) {
        onDismiss();
    }
}
