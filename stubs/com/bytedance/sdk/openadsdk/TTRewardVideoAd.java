// Stand-in for the ad SDK's reward video: showing reports shown, video complete and a verified reward at once, and closed a moment later.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Bundle;

public final class TTRewardVideoAd {
    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo);

        void onSkippedVideo();
    }

    private RewardAdInteractionListener listener;

    TTRewardVideoAd() {
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * Close comes SHOW_MILLIS later on the main looper, after the app's reply to the reward has
     * had its turn.
     */
    public void showRewardVideoAd(Activity activity) {
        TTAdNative.post(() -> {
            if (listener != null) {
                listener.onAdShow();
                listener.onVideoComplete();
                listener.onRewardArrived(true, 0, new Bundle());
            }
        }, 0);
        TTAdNative.post(() -> {
            if (listener != null) {
                listener.onAdClose();
            }
        }, TTAdNative.SHOW_MILLIS);
    }
}
