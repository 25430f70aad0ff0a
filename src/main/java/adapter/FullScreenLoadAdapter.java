package adapter;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

/**
 * Full-screen video load listener with empty bodies; subclasses override what they use.
 */
public abstract class FullScreenLoadAdapter implements TTAdNative.FullScreenVideoAdListener {
    @Override
    public void onError(int code, String message) {
    }

    @Override
    public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
    }
}
