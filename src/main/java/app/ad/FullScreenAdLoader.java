/*
 * Receives the result of loading a full-screen video ad for a popup activity. A load error is
 * logged and ends the activity. A loaded ad is shown on that activity with a
 * FullScreenAdCloseListener attached, which finishes the activity when the ad closes.
 */
package app.ad;

import adapter.FullScreenLoadAdapter;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.elnenix.dayou.drama.ui.advertisement.ADPopupActivity;

import util.AppLogger;

public final class FullScreenAdLoader extends FullScreenLoadAdapter {

    public final ADPopupActivity activity;

    public FullScreenAdLoader(ADPopupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int code, String message) {
        AppLogger.error("code:" + code + ",message:" + message);
        activity.finish();
    }

    @Override
    public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
        // A null ad returns here without showing anything or finishing, so the activity stays
        // open.
        if (null == ad) return;
        ad.showFullScreenVideoAd(activity);
        ad.setFullScreenVideoAdInteractionListener(new FullScreenAdCloseListener(this));
    }
}
