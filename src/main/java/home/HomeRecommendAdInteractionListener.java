/*
 * Places an ad into the recommend list once its view has rendered. Only onRenderSuccess acts, and
 * nothing is inserted while the list is empty. If a row already wraps this ad, it returns.
 * Otherwise it counts the ad rows present and inserts a new DramaInfo for this ad at four times
 * that count. Click, show and render-failure events are ignored.
 */
package home;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.elnenix.dayou.drama.common.base.BaseSmartRecyclerAdapter;
import com.elnenix.dayou.drama.model.DramaInfo;
import com.elnenix.dayou.drama.ui.home.HomeRecommendFragment;

import java.util.ArrayList;

public final class HomeRecommendAdInteractionListener implements TTNativeExpressAd.ExpressAdInteractionListener {
    public final TTNativeExpressAd ad;
    public final HomeRecommendAdLoadListener outer;

    public HomeRecommendAdInteractionListener(HomeRecommendAdLoadListener homeRecommendAdLoadListener, TTNativeExpressAd tTNativeExpressAd) {
        this.outer = homeRecommendAdLoadListener;
        this.ad = tTNativeExpressAd;
    }

    @Override
    public final void onAdClicked(View view, int i) {
    }

    @Override
    public final void onAdShow(View view, int i) {
    }

    @Override
    public final void onRenderFail(View view, String str, int i) {
    }

    @Override
    public final void onRenderSuccess(View view, float f, float f2) {
        HomeRecommendFragment homeRecommendFragment = this.outer.fragment;
        if (homeRecommendFragment.listAdapter.getItemCount() > 0) {
            int i = 0;
            for (DramaInfo dramaInfo : (ArrayList<DramaInfo>) homeRecommendFragment.listAdapter.items) {
                // An ad the page reply already listed stays where it is.
                if (dramaInfo.ad == this.ad) {
                    return;
                }
                if (dramaInfo.ad != null) {
                    // Once the loop ends without returning, i holds the number of ad rows in the
                    // whole list.
                    i++;
                }
            }
            BaseSmartRecyclerAdapter baseSmartRecyclerAdapter = homeRecommendFragment.listAdapter;
            DramaInfo dramaInfo2 = new DramaInfo(this.ad);
            baseSmartRecyclerAdapter.getClass();
            ArrayList arrayList = new ArrayList();
            arrayList.add(dramaInfo2);
            // Insert after the ads already shown, one every fourth item
            if (i * 4 <= baseSmartRecyclerAdapter.items.size()) {
                baseSmartRecyclerAdapter.addItems(arrayList, i * 4);
            }
        }
    }
}
