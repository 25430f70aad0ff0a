/*
 * Shows dramas and express feed ads mixed in one list of DramaInfo. getItemViewType reads
 * itemType, createBinding picks a layout for that type, and bindItem either moves the item's ad
 * view into the row or fills in the cover and title. A tap on a drama row hands its DramaInfo to
 * the base adapter's listener.
 */
package com.elnenix.dayou.drama.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import util.ImageLoader;
import com.lelemao.duoxl.R;
import com.elnenix.dayou.drama.common.base.BaseSmartRecyclerAdapter;
import com.elnenix.dayou.drama.databinding.ItemHomeAdItemBinding;
import com.elnenix.dayou.drama.databinding.ItemRecommendBinding;
import com.elnenix.dayou.drama.model.DramaInfo;

/**
 * Drama rows (cover and name) with feed-ad rows between them; the view type is the item's
 * itemType, 2 for an ad.
 */
public class HomeListAdapter extends BaseSmartRecyclerAdapter<DramaInfo> {
    @Override
    public final int getItemViewType(int position) {
        // Any itemType other than 2 gets the drama row layout, so header or other types reported
        // by items still bind as drama rows.
        return ((DramaInfo) items.get(position)).itemType;
    }

    @Override
    public final ViewBinding createBinding(ViewGroup parent, int viewType) {
        if (viewType != 2) {
            return ItemRecommendBinding.inflate(LayoutInflater.from(context), parent, false);
        }
        // The ad row binding is built by hand: the layout is inflated and its ad_container looked
        // up. A layout without that id fails at once, with the resource name in the message.
        View view = LayoutInflater.from(context).inflate(R.layout.item_home_ad_item, parent, false);
        FrameLayout adContainer = ViewBindings.findChildViewById(view, R.id.ad_container);
        if (adContainer == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.ad_container)));
        }
        return new ItemHomeAdItemBinding((RelativeLayout) view, adContainer);
    }

    @Override
    public final void bindItem(ViewBinding binding, DramaInfo item, int position) {
        if (item.itemType == 2) {
            FrameLayout adContainer = ((ItemHomeAdItemBinding) binding).adContainer;
            // Clearing first drops the ad that a recycled row showed before, so one row never
            // holds two ads.
            adContainer.removeAllViews();
            // The same view object comes back from the ad each time, which is why its old parent
            // must let go of it before it is added here.
            View adView = item.ad.getExpressAdView();
            // A rebound ad view may still sit in the row it was shown in before.
            if (adView.getParent() != null) {
                ((ViewGroup) adView.getParent()).removeView(adView);
            }
            adContainer.addView(adView);
            return;
        }
        ItemRecommendBinding row = (ItemRecommendBinding) binding;
        ImageLoader.load(item.cover, context, row.itemImg);
        row.itemTitle.setText(item.name);
        // The lambda captures this item, so a recycled row always reports the drama it was last
        // bound to.
        row.rootView.setOnClickListener(v -> listener.onAction(new Object[]{item}));
    }
}
