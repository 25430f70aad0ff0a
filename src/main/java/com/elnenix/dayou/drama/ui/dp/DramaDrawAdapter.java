/*
 * Pages across different dramas; each item is a DramaInfo. Binding loads that drama's cover and
 * registers a preload for its first-episode url at the page position. Detaching a page cancels and
 * removes that preload. Binding and detaching both build the url with buildVideoUrl, so they
 * produce the same string and the detach lookup can find the task that bind registered.
 */
package com.elnenix.dayou.drama.ui.dp;

import app.preload.PreloadManager;
import app.preload.PreloadTask;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import util.VideoUrlUtils;

import util.ImageLoader;
import com.elnenix.dayou.drama.common.base.BaseRecyclerViewAdapter;
import com.elnenix.dayou.drama.common.base.BaseViewHolder;
import com.elnenix.dayou.drama.databinding.ItemDramaPagerBinding;
import com.elnenix.dayou.drama.model.DramaInfo;

import java.util.LinkedHashMap;

public class DramaDrawAdapter extends BaseRecyclerViewAdapter {

    @Override
    public final ViewBinding createBinding (ViewGroup parent, int viewType) {
        return ItemDramaPagerBinding.inflate(LayoutInflater.from(context), parent);
    }

    @Override
    public final void bindItem (ViewBinding binding, Object item, int position) {
        DramaInfo dramaItem = (DramaInfo) item;
        ItemDramaPagerBinding itemBinding = (ItemDramaPagerBinding) binding;
        ImageLoader.load(dramaItem.cover, context, itemBinding.prepareView.getImageCover());
        // The url from buildVideoUrl is the key that onViewDetachedFromWindow rebuilds to find
        // this task.
        PreloadManager.getInstance(context).addPreloadTask(position, buildVideoUrl(dramaItem));
    }

    @Override
    public final void onViewDetachedFromWindow (RecyclerView.ViewHolder holder) {
        BaseViewHolder bvh = (BaseViewHolder) holder;
        super.onViewDetachedFromWindow(bvh);
        int position = bvh.getAdapterPosition();
        DramaInfo item = (DramaInfo) getItem(position);
        // A null item gives no url to look up, so nothing is canceled or removed.
        if (item != null) {
            PreloadManager preloadManager = PreloadManager.getInstance(context);
            String url = buildVideoUrl(item);
            // Cancel the running preload of this page and drop it
            PreloadTask task = (PreloadTask) ((LinkedHashMap) preloadManager.tasks).get(url);
            if (task != null) {
                // A running task is only flagged as canceled; the entry is removed from the map
                // either way.
                if (task.executing) task.canceled = true;
                ((LinkedHashMap) preloadManager.tasks).remove(url);
            }
        }
    }

    /**
     * Always points at episode 1: host, then the formatted prefix, then "1.mp4". For example, a
     * formatted prefix P gives host + P + "1.mp4".
     */
    public static String buildVideoUrl (DramaInfo dramaItem) {
        return dramaItem.host + VideoUrlUtils.formatPrefix(dramaItem.video_prefix_url) + "1.mp4";
    }

}
