/*
 * Express ad load listener for the search screen. Errors are only logged. On load, the first ad is
 * rendered and given an interaction listener, plus a dislike handler bound to the search activity.
 */
package app.drama.callback;

import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.elnenix.dayou.drama.ui.drama.SearchDramaActivity;

import java.util.List;

import util.AppLogger;

public final class SearchNativeAdListener implements TTAdNative.NativeExpressAdListener {
    public final SearchDramaActivity activity;

    public SearchNativeAdListener(SearchDramaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int code, String message) {
        AppLogger.log(code + "," + message);
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
        // A null or empty list is ignored; only the first ad is used and any others are left
        // unused.
        if (list == null || list.isEmpty())
            return;
        TTNativeExpressAd ad = list.get(0);
        ad.render();
        ad.setExpressInteractionListener(new AdRenderListener(this));
        TTAdDislike.DislikeInteractionCallback dislikeCallback = new SearchAdDislikeListener(this);
        ad.setDislikeCallback(activity, dislikeCallback);
    }
}
