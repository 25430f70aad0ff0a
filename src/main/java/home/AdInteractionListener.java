/*
 * Watches the rendering of one native express ad and, once it renders, inserts it into the
 * HomeListFragment's list unless that list is empty or already holds it. The slot comes from how
 * many ads the list already holds, giving positions 3, 7, 11 and so on. Click, show and
 * render-failure events are ignored.
 */
package home;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.elnenix.dayou.drama.common.base.BaseSmartRecyclerAdapter;
import com.elnenix.dayou.drama.model.DramaInfo;
import com.elnenix.dayou.drama.ui.home.HomeListFragment;

import java.util.ArrayList;

public final class AdInteractionListener implements TTNativeExpressAd.ExpressAdInteractionListener {
    public final HomeListAdLoader loader;
    public final TTNativeExpressAd ad;

    public AdInteractionListener(HomeListAdLoader loader, TTNativeExpressAd ad) {
        this.loader = loader;
        this.ad = ad;
    }

    @Override
    public final void onAdClicked(View view, int type) {
    }

    @Override
    public final void onAdShow(View view, int type) {
    }

    @Override
    public final void onRenderFail(View view, String msg, int code) {
    }

    @Override
    public final void onRenderSuccess(View view, float width, float height) {
        HomeListFragment fragment = this.loader.fragment;
        if (fragment.adapter.getItemCount() > 0) {
            // When this ad is absent, index ends up counting every ad in the list.
            int index = 0;
            for (DramaInfo info : (ArrayList<DramaInfo>) fragment.adapter.items) {
                // An ad the page reply already listed stays where it is.
                if (info.ad == this.ad) {
                    return;
                }
                if (info.ad != null) {
                    index++;
                }
            }
            // Two ads already listed give index 2 and slot 11. With 11 items the ad is appended at
            // the end; with 10 items it is dropped and not retried here.
            BaseSmartRecyclerAdapter adapter = fragment.adapter;
            DramaInfo adInfo = new DramaInfo(this.ad);
            ArrayList list = new ArrayList();
            list.add(adInfo);
            // place the ad after the ones already in the list, one every fourth item
            if ((index + 1) * 4 - 1 <= adapter.items.size()) {
                adapter.addItems(list, (index + 1) * 4 - 1);
            }
        }
    }

}
