/*
 * Lists watched dramas with a cover image, a name and an episode line. createBinding inflates the
 * row and checks its three child views in order, throwing on the first one that is missing.
 * bindItem loads the cover with the adapter's context, sets the name, and formats the episode text
 * from a string resource. It then attaches a RowClickListener built from this adapter, the item
 * and the constant 5.
 */
package com.elnenix.dayou.drama.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import util.ImageLoader;
import com.lelemao.duoxl.R;
import listener.RowClickListener;
import com.elnenix.dayou.drama.common.base.BaseRecyclerViewAdapter;
import com.elnenix.dayou.drama.component.NiceImageView;
import com.elnenix.dayou.drama.databinding.ItemWatchHistoryBinding;
import com.elnenix.dayou.drama.model.DramaInfo;

public class WatchHistoryAdapter extends BaseRecyclerViewAdapter<DramaInfo> {
    @Override
    public final ViewBinding createBinding(ViewGroup parent, int viewType) {
        // Inflates with the inherited context field, which bindItem also uses for image loading
        // and string formatting.
        View view = LayoutInflater.from(context).inflate(R.layout.item_watch_history, parent, false);
        // Id of the view being looked up, reported if it is missing
        int missingId = R.id.item_episode;
        TextView itemEpisode = ViewBindings.findChildViewById(view, R.id.item_episode);
        if (itemEpisode != null) {
            missingId = R.id.item_img;
            NiceImageView itemImg = ViewBindings.findChildViewById(view, R.id.item_img);
            if (itemImg != null) {
                missingId = R.id.item_title;
                TextView itemTitle = ViewBindings.findChildViewById(view, R.id.item_title);
                if (itemTitle != null) {
                    return new ItemWatchHistoryBinding((ConstraintLayout) view, itemEpisode, itemImg, itemTitle);
                }
            }
        }
        // Reached only when one of the three lookups returned null; the message names that view's
        // resource.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void bindItem(ViewBinding binding, DramaInfo item, int position) {
        ItemWatchHistoryBinding row = (ItemWatchHistoryBinding) binding;
        ImageLoader.load(item.cover, context, row.itemImg);
        row.itemTitle.setText(item.name);
        // The string resource is formatted with episode_num as its single argument, so its
        // placeholder must match that field's type.
        String text = context.getString(R.string.watch_episode, item.episode_num);
        row.itemEpisode.setText(text);

        // A new listener is created per bind and carries the current item, so recycled views never
        // act on an old drama.
        row.rootView.setOnClickListener(new RowClickListener(this, item, 5));
    }
}
