/*
 * Handles the dislike menu of one native express ad shown in the home list. Choosing an option
 * removes the list entry holding this exact ad object from the owning HomeListFragment's adapter.
 * Cancelling or showing the menu does nothing.
 */
package home;

import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.elnenix.dayou.drama.adapter.HomeListAdapter;
import com.elnenix.dayou.drama.model.DramaInfo;
import com.elnenix.dayou.drama.ui.home.HomeListFragment;

public final class AdDislikeListener implements TTAdDislike.DislikeInteractionCallback {
    public final HomeListAdLoader loader;
    public final TTNativeExpressAd ad;

    public AdDislikeListener(HomeListAdLoader loader, TTNativeExpressAd ad) {
        this.loader = loader;
        this.ad = ad;
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onSelected(int position, String value, boolean enforce) {
        HomeListFragment fragment = this.loader.fragment;
        if (fragment.adapter.getItemCount() > 0) {
            for (int i = 0; i < fragment.adapter.getItemCount(); i++) {
                DramaInfo info = (DramaInfo) fragment.adapter.getItem(i);
                // Matching is by reference, not by equals.
                if (info.ad != null && info.ad == this.ad) {
                    HomeListAdapter adapter = fragment.adapter;
                    adapter.items.remove(info);
                    adapter.notifyItemRemoved(i);
                    // After removing index i, the tail from i on is rebound. With 10 items and the
                    // ad at 3, 9 items remain and positions 3 to 8 (count 6) are refreshed.
                    adapter.notifyItemRangeChanged(i, adapter.getItemCount() - i);
                }
            }
        }
    }

    @Override
    public final void onShow() {
    }
}
