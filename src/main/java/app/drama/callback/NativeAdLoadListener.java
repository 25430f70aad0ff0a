/*
 * Loads the pause dialog's express ad: errors are only logged as code and message. On success, the
 * first ad gets a dislike callback tied to the dialog, and its view replaces whatever the ad
 * container held.
 */
package app.drama.callback;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.elnenix.dayou.drama.ui.drama.DramaPauseDialog;

import util.AppLogger;

import java.util.List;

public final class NativeAdLoadListener implements TTAdNative.NativeExpressAdListener {
    public final DramaPauseDialog dialog;

    public NativeAdLoadListener(DramaPauseDialog dramaPauseDialog) {
        this.dialog = dramaPauseDialog;
    }

    @Override // com.bytedance.sdk.openadsdk.TTAdNative.NativeExpressAdListener
    public final void onError(int code, String message) {
        AppLogger.error(code + "," + message);
    }

    @Override // com.bytedance.sdk.openadsdk.TTAdNative.NativeExpressAdListener
    public final void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
        // A null or empty list leaves the container untouched, and ads after the first are
        // ignored.
        if (list != null && !list.isEmpty()) {
            TTNativeExpressAd expressAd = list.get(0);
            expressAd.setDislikeCallback(this.dialog.getActivity(), new DislikeCallback(this.dialog));
            View expressAdView = expressAd.getExpressAdView();
            // When the ad has no view, nothing is added, although the dislike callback has already
            // been set.
            if (expressAdView != null) {
                this.dialog.binding.adContainer.removeAllViews();
                this.dialog.binding.adContainer.addView(expressAdView);
            }
        }
    }
}
