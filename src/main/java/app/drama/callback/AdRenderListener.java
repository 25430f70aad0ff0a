/*
 * When an express ad finishes rendering, this listener puts the rendered view into the search
 * screen's ad container. It reaches that container through the search listener it was built with.
 */
package app.drama.callback;

import android.view.View;

import ad.ExpressAdListenerAdapter;

import com.elnenix.dayou.drama.common.base.BaseActivity;
import com.elnenix.dayou.drama.databinding.ActivitySearchDramaBinding;

public final class AdRenderListener extends ExpressAdListenerAdapter {
    public final SearchNativeAdListener holder;

    public AdRenderListener(SearchNativeAdListener searchNativeAdListener) {
        this.holder = searchNativeAdListener;
    }

    @Override // ad.ExpressAdListenerAdapter
    public final void onRenderSuccess(View view, float width, float height) {
        SearchNativeAdListener searchNativeAdListener = this.holder;
        BaseActivity baseActivity = searchNativeAdListener.activity;
        ((ActivitySearchDramaBinding) baseActivity.binding).adContainer.removeAllViews();
        searchNativeAdListener.activity.binding.adContainer.addView(view);
    }
}
