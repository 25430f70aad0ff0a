// Stand-in for the ad SDK's splash ad: a placeholder filling the container; reports shown, then closed (countdown over) a moment later.
package com.bytedance.sdk.openadsdk;

import android.view.ViewGroup;

public final class CSJSplashAd {
    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }

    private SplashAdListener listener;

    CSJSplashAd() {
    }

    /** The reports are posted, so a listener set right after this call hears them. */
    public void showSplashView(ViewGroup container) {
        container.addView(TTAdNative.placeholder(container.getContext()), new ViewGroup.LayoutParams(-1, -1));
        TTAdNative.post(() -> {
            if (listener != null) {
                listener.onSplashAdShow(this);
            }
        }, 0);
        TTAdNative.post(() -> {
            if (listener != null) {
                listener.onSplashAdClose(this, 2);
            }
        }, TTAdNative.SHOW_MILLIS);
    }

    public void setSplashAdListener(SplashAdListener listener) {
        this.listener = listener;
    }
}
