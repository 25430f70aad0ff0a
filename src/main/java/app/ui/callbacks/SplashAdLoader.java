/*
 * Handles splash ad results for the logo screen. A successful render shows the ad in
 * splashContainer and leaves closing to SplashCloseListener. A load or render failure logs the
 * error as JSON and posts SplashRetryTask, which moves to the main screen 1000 ms later.
 */
package app.ui.callbacks;

import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.elnenix.dayou.drama.ui.LogoActivity;

import json.JsonUtils;
import splash.SplashLoadListener;
import util.AppLogger;

public final class SplashAdLoader extends SplashLoadListener {
    public final LogoActivity activity;

    @Override
    public final void onSplashLoadFail(CSJAdError error) {
        AppLogger.error(JsonUtils.toJson(error));
        this.activity.binding.rootView.postDelayed(new SplashRetryTask(this, 0), 1000L);
    }

    @Override
    public final void onSplashRenderFail(CSJSplashAd ad, CSJAdError error) {
        AppLogger.error(JsonUtils.toJson(error));
        this.activity.binding.rootView.postDelayed(new SplashRetryTask(this, 1), 1000L);
    }

    @Override
    public final void onSplashRenderSuccess(CSJSplashAd ad) {
        // A null ad returns early, and no navigation is scheduled from here.
        if (ad == null) {
            return;
        }
        ad.showSplashView(this.activity.binding.splashContainer);
        ad.setSplashAdListener(new SplashCloseListener(this));
    }

    public SplashAdLoader(LogoActivity logoActivity) {
        this.activity = logoActivity;
    }
}
