/*
 * Dislike handler for the search screen's native ad: choosing any dislike option clears the ad
 * container through the owner's activity, while cancel and show do nothing.
 */
package app.drama.callback;

import com.bytedance.sdk.openadsdk.TTAdDislike;

public final class SearchAdDislikeListener implements TTAdDislike.DislikeInteractionCallback {
    public final SearchNativeAdListener owner;

    public SearchAdDislikeListener(SearchNativeAdListener owner) {
        this.owner = owner;
    }

    @Override
    public void onSelected(int position, String value, boolean enforce) {
        this.owner.activity.binding.adContainer.removeAllViews();
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onShow() {

    }
}
