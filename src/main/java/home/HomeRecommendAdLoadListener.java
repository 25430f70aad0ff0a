/*
 * Takes the express ads loaded for the recommend page. A non-empty result is stored as the
 * fragment's adList, which HomeRecommendFirstPageListener reads to spread ads through a fresh
 * list. Each ad gets a HomeRecommendAdInteractionListener, which inserts it once rendered, and a
 * HomeRecommendAdDislikeListener, which removes it. Then the ad is rendered. Errors are only
 * logged.
 */
package home;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.elnenix.dayou.drama.ui.home.HomeRecommendFragment;

import util.AppLogger;

import java.util.Iterator;
import java.util.List;

public final class HomeRecommendAdLoadListener implements TTAdNative.NativeExpressAdListener {
    public final HomeRecommendFragment fragment;

    public HomeRecommendAdLoadListener(HomeRecommendFragment homeRecommendFragment) {
        this.fragment = homeRecommendFragment;
    }

    @Override
    public final void onError(int i, String str) {
        AppLogger.log("code:" + i + ",msg:" + str);
    }

    @Override
    public final void onNativeExpressAdLoad(List list) {
        HomeRecommendFragment homeRecommendFragment = this.fragment;
        // A null or empty result leaves the earlier adList in place.
        if (list != null && !list.isEmpty()) {
            homeRecommendFragment.adList = list;
            Iterator it = list.iterator();
            while (it.hasNext()) {
                TTNativeExpressAd tTNativeExpressAd = (TTNativeExpressAd) it.next();
                tTNativeExpressAd.setExpressInteractionListener(new HomeRecommendAdInteractionListener(this, tTNativeExpressAd));
                tTNativeExpressAd.setDislikeCallback(homeRecommendFragment.getActivity(), new HomeRecommendAdDislikeListener(this, tTNativeExpressAd));
                tTNativeExpressAd.render();
            }
        }
    }
}
