/*
 * Pages through the episodes of one drama; each item is an episode video url string. Binding a
 * page loads the shared cover into its prepare view and registers a preload for that url at the
 * page position with the PreloadManager. Detaching a page cancels and removes that url's preload,
 * so preloads follow the pages near the screen.
 */
package com.elnenix.dayou.drama.ui.dp;

import app.preload.PreloadManager;
import app.preload.PreloadTask;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import util.ImageLoader;
import com.elnenix.dayou.drama.common.base.BaseRecyclerViewAdapter;
import com.elnenix.dayou.drama.common.base.BaseViewHolder;
import com.elnenix.dayou.drama.databinding.ItemDramaPagerBinding;

import java.util.LinkedHashMap;

public class DramaDetailAdapter extends BaseRecyclerViewAdapter {

    /**
     * This single cover is used for every page, so it must be set before the first bind.
     */
    public String cover;

    @Override
    public final ViewBinding createBinding (ViewGroup parent, int viewType) {
        return ItemDramaPagerBinding.inflate(LayoutInflater.from(context), parent);
    }

    @Override
    public final void bindItem (ViewBinding binding, Object item, int position) {
        String url = (String) item;
        ItemDramaPagerBinding itemBinding = (ItemDramaPagerBinding) binding;
        ImageLoader.load(cover, context, itemBinding.prepareView.getImageCover());
        PreloadManager.getInstance(context).addPreloadTask(position, url);
    }

    @Override
    public final void onViewDetachedFromWindow (RecyclerView.ViewHolder holder) {
        BaseViewHolder bvh = (BaseViewHolder) holder;
        super.onViewDetachedFromWindow(bvh);
        int position = bvh.getAdapterPosition();
        // The same url string that bindItem passed to addPreloadTask is used as the key into the
        // manager's task map.
        String url = (String) getItem(position);
        PreloadManager preloadManager = PreloadManager.getInstance(context);
        // Cancel the running preload of this page and drop it
        PreloadTask task = (PreloadTask) ((LinkedHashMap) preloadManager.tasks).get(url);
        if (task != null) {
            // A task that is running is only flagged as canceled; the task is dropped from the map
            // whether it was running or not.
            if (task.executing) task.canceled = true;
            ((LinkedHashMap) preloadManager.tasks).remove(url);
        }
    }

}
