/*
 * Fills the grid of recommended dramas, one cell per DramaInfo, through the base adapter's
 * createBinding and bindItem hooks.
 */
package com.elnenix.dayou.drama.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import util.ImageLoader;
import com.elnenix.dayou.drama.common.base.BaseSmartRecyclerAdapter;
import com.elnenix.dayou.drama.databinding.ItemHomeRecommendItemBinding;
import com.elnenix.dayou.drama.model.DramaInfo;

/**
 * Cells of the recommend grid: cover and name; a tap hands the drama to the listener.
 */
public class HomeRecommendAdapter extends BaseSmartRecyclerAdapter<DramaInfo> {
    @Override
    public final ViewBinding createBinding(ViewGroup parent, int viewType) {
        return ItemHomeRecommendItemBinding.inflate(LayoutInflater.from(context), parent);
    }

    @Override
    public final void bindItem(ViewBinding binding, DramaInfo item, int position) {
        ItemHomeRecommendItemBinding row = (ItemHomeRecommendItemBinding) binding;
        ImageLoader.load(item.cover, context, row.itemImage);
        row.itemTitle.setText(item.name);
        // The drama goes to the base adapter's listener as the only element of an array. Each bind
        // replaces the click handler, so a recycled cell reports the drama it now shows.
        row.rootLayout.setOnClickListener(v -> listener.onAction(new Object[]{item}));
    }
}
