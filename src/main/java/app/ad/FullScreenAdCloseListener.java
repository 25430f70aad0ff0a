/*
 * Reacts to playback events of a full-screen video ad shown by FullScreenAdLoader. Closing the ad
 * finishes the loader's popup activity, while completion and skip are only logged and show is
 * ignored.
 */
package app.ad;

import adapter.FullScreenInteractionAdapter;

import util.AppLogger;

public final class FullScreenAdCloseListener extends FullScreenInteractionAdapter {

    public final FullScreenAdLoader loader;

    public FullScreenAdCloseListener(FullScreenAdLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onAdShow() {
    }

    @Override
    public void onAdClose() {
        AppLogger.log(2, "onAdClose");
        // The activity is reached through the loader, so closing the ad ends the popup screen that
        // hosted it.
        loader.activity.finish();
    }

    @Override
    public void onVideoComplete() {
        AppLogger.log(2, "onVideoComplete");
    }

    @Override
    public void onSkippedVideo() {
        AppLogger.log(2, "onSkippedVideo");
    }
}
