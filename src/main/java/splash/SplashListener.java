package splash;

import com.bytedance.sdk.openadsdk.CSJSplashAd;

/**
 * No-op adapter of the splash ad's show/click/close listener.
 */
public abstract class SplashListener implements CSJSplashAd.SplashAdListener {
    @Override
    public void onSplashAdShow(CSJSplashAd ad) {
    }

    @Override
    public void onSplashAdClick(CSJSplashAd ad) {
    }

    @Override
    public void onSplashAdClose(CSJSplashAd ad, int closeType) {
    }
}
