package ad;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

/**
 * Reward video load listener with empty bodies; subclasses override what they use.
 */
public abstract class BaseRewardAdListener implements TTAdNative.RewardVideoAdListener {
    @Override
    public void onError(int code, String msg) {
    }

    @Override
    public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
    }

    @Override
    public void onRewardVideoCached(TTRewardVideoAd ad) {
    }
}
