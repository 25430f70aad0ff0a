/*
 * Binds each DramaEpisodeInfo to a grid cell that shows its episode number. The cell is coloured
 * by whether it matches selectedIndex, and a lock icon is shown from the VIP and unlock flags.
 * Taps go to onItemClickListener with the adapter position.
 */
package com.elnenix.dayou.drama.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.lelemao.duoxl.R;
import com.elnenix.dayou.drama.common.base.BaseRecyclerViewAdapter;
import com.elnenix.dayou.drama.databinding.ItemDramaEpisodeBinding;
import com.elnenix.dayou.drama.model.DramaEpisodeInfo;

/**
 * The episode chooser's grid: one cell per episode, the playing one (selectedIndex, an episode
 * number) highlighted, locked VIP episodes marked.
 */
public class DramaEpisodeAdapter extends BaseRecyclerViewAdapter<DramaEpisodeInfo> {

    public interface OnItemClickListener {
        void onItemClick(DramaEpisodeAdapter adapter, int position);
    }

    /**
     * Compared with episode numbers, not list positions: selectedIndex 3 highlights the cell whose
     * episode_num is 3, wherever it sits. A change shows only after the cells are bound again.
     */
    public int selectedIndex;
    /**
     * May be null, in which case taps do nothing.
     */
    public OnItemClickListener onItemClickListener;

    @Override
    public final ViewBinding createBinding(ViewGroup parent, int viewType) {
        return ItemDramaEpisodeBinding.inflate(LayoutInflater.from(context), parent, false);
    }

    @Override
    public final void bindItem(ViewBinding binding, DramaEpisodeInfo item, int position) {
        ItemDramaEpisodeBinding row = (ItemDramaEpisodeBinding) binding;
        row.tvEpisode.setText(String.valueOf(item.getEpisode_num()));
        boolean selected = item.getEpisode_num() == selectedIndex;
        row.rootView.setBackgroundResource(selected ? R.color.appColor : R.color.episode_cell);
        row.tvEpisode.setTextColor(context.getColor(selected ? R.color.white : R.color.black));
        // A free episode and an unlocked VIP episode both hide the lock.
        row.ivLock.setVisibility(item.isVip() && !item.isUnlocked() ? View.VISIBLE : View.GONE);
        // The position captured here is the one this row was bound at; that value is what the
        // listener receives when the row is tapped.
        row.rootView.setOnClickListener(v -> {
            if (onItemClickListener != null) onItemClickListener.onItemClick(this, position);
        });
    }
}
