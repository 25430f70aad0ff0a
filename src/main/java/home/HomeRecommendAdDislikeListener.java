/*
 * Removes a disliked ad from the recommend list. HomeRecommendAdLoadListener builds one of these
 * for each ad. When the user picks a dislike reason, onSelected scans the fragment's adapter for
 * rows whose DramaInfo holds this exact ad instance, compared by reference. It deletes each such
 * row and tells the adapter about the removal and about the rows shifted after it. Cancelling or
 * showing the dislike dialog changes nothing.
 */
package home;

import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.elnenix.dayou.drama.adapter.HomeListAdapter;
import com.elnenix.dayou.drama.model.DramaInfo;
import com.elnenix.dayou.drama.ui.home.HomeRecommendFragment;

public final class HomeRecommendAdDislikeListener implements TTAdDislike.DislikeInteractionCallback {
    public final TTNativeExpressAd ad;
    public final HomeRecommendAdLoadListener outer;

    public HomeRecommendAdDislikeListener(HomeRecommendAdLoadListener homeRecommendAdLoadListener, TTNativeExpressAd tTNativeExpressAd) {
        this.outer = homeRecommendAdLoadListener;
        this.ad = tTNativeExpressAd;
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onSelected(int i, String str, boolean z) {
        HomeRecommendFragment homeRecommendFragment = this.outer.fragment;
        if (homeRecommendFragment.listAdapter.getItemCount() > 0) {
            // The bound is read again on each pass, so it follows the list as rows are removed.
            for (int i2 = 0; i2 < homeRecommendFragment.listAdapter.getItemCount(); i2++) {
                DramaInfo dramaInfo = (DramaInfo) homeRecommendFragment.listAdapter.getItem(i2);
                TTNativeExpressAd tTNativeExpressAd = dramaInfo.ad;
                if (tTNativeExpressAd != null && tTNativeExpressAd == this.ad) {
                    HomeListAdapter homeListAdapter = homeRecommendFragment.listAdapter;
                    homeListAdapter.items.remove(dramaInfo);
                    homeListAdapter.notifyItemRemoved(i2);
                    // Every row from i2 to the end moves up by one. With 10 rows and the ad at
                    // index 4, the list drops to 9 and rows 4 to 8 are rebound.
                    homeListAdapter.notifyItemRangeChanged(i2, homeListAdapter.getItemCount() - i2);
                }
            }
        }
    }

    @Override
    public final void onShow() {
    }
}
