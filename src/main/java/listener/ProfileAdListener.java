/*
 * Receives the result of a native express ad request for the profile tab. Failures are only logged
 * as "code,message", and a successful load renders the first ad and places its view in the
 * fragment's ad container.
 */
package listener;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.elnenix.dayou.drama.ui.main.ProfileFragment;

import java.util.List;

import util.AppLogger;

/**
 * Puts the first loaded banner ad into the profile tab's ad container.
 */
public final class ProfileAdListener implements TTAdNative.NativeExpressAdListener {
    public final ProfileFragment fragment;

    public ProfileAdListener(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onError(int code, String message) {
        AppLogger.error(code + "," + message);
    }

    @Override
    public final void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
        // Only the first ad is used; a null or empty list leaves the container as it was.
        if (ads == null || ads.isEmpty()) {
            return;
        }
        TTNativeExpressAd ad = ads.get(0);
        ad.render();
        View adView = ad.getExpressAdView();
        if (adView != null) {
            // Clearing first makes a later load replace the shown ad instead of stacking beside
            // it.
            fragment.binding.adContainer.removeAllViews();
            fragment.binding.adContainer.addView(adView);
        }
    }
}
