/*
 * Lets a caller listen to a reward video's playback with an anonymous subclass. The subclass
 * overrides only the events it needs, and every other event is ignored.
 */
package adapter;

import android.os.Bundle;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

/**
 * Reward video interaction listener with empty bodies; subclasses override what they use.
 */
public abstract class RewardInteractionAdapter implements TTRewardVideoAd.RewardAdInteractionListener {
    @Override
    public void onAdShow() {
    }

    @Override
    public void onAdVideoBarClick() {
    }

    @Override
    public void onAdClose() {
    }

    @Override
    public void onVideoComplete() {
    }

    @Override
    public void onVideoError() {
    }

    /**
     * Any reward handling belongs in an override; this body ignores isRewardValid, rewardType and
     * extraInfo alike.
     */
    @Override
    public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
    }

    @Override
    public void onSkippedVideo() {
    }
}
