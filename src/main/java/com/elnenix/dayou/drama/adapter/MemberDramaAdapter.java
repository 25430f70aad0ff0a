/*
 * Shows each DramaInfo as a banner card with its cover image and name, sized to half the screen
 * width at a 3:4 portrait ratio. onCreateHolder inflates the card layout, resolves its three child
 * views into an ItemMemberDramaBinding, and stores the parent's context in the context field.
 * onBindView then uses that stored context to load the cover, so a holder must be created before
 * any card is bound.
 */
package com.elnenix.dayou.drama.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import util.ImageLoader;
import com.lelemao.duoxl.R;
import com.youth.banner.adapter.BannerAdapter;
import com.elnenix.dayou.drama.common.base.BaseViewHolder;
import com.elnenix.dayou.drama.component.NiceImageView;
import com.elnenix.dayou.drama.databinding.ItemMemberDramaBinding;
import com.elnenix.dayou.drama.model.DramaInfo;

import app.pay.DisplayUtil;

public class MemberDramaAdapter extends BannerAdapter<DramaInfo, BaseViewHolder> {

    /**
     * Assigned from the parent view in onCreateHolder and stays null until the first holder is
     * created; onBindView passes it to ImageLoader.
     */
    public Context context;

    /**
     * Hands the base class null as its initial data list.
     */
    protected MemberDramaAdapter() {
        super(null);
    }

    @Override
    public final void onBindView(BaseViewHolder holder, DramaInfo dramaInfo, int position, int size) {
        ItemMemberDramaBinding binding = (ItemMemberDramaBinding) holder.binding;
        // Example: on a 1080 px wide screen, width = 540 and height = 540 * 4 / 3 = 720. The
        // multiplication happens before the integer division, so only the final result is
        // truncated.
        int width = DisplayUtil.getScreenWidthPx() / 2;
        int height = width * 4 / 3;
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(width, height);
        binding.itemContainer.setLayoutParams(lp);

        ImageLoader.load(dramaInfo.cover, context, binding.itemImg);
        binding.itemTitle.setText(dramaInfo.name);
    }

    @Override
    public final BaseViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_member_drama, parent, false);
        // Id of the view being looked up, reported if it is missing
        int missingId = R.id.item_container;
        FrameLayout itemContainer = ViewBindings.findChildViewById(view, R.id.item_container);
        if (itemContainer != null) {
            missingId = R.id.item_img;
            NiceImageView itemImg = ViewBindings.findChildViewById(view, R.id.item_img);
            if (itemImg != null) {
                missingId = R.id.item_title;
                TextView itemTitle = ViewBindings.findChildViewById(view, R.id.item_title);
                if (itemTitle != null) {
                    ItemMemberDramaBinding binding = new ItemMemberDramaBinding((FrameLayout) view, itemContainer,
                            itemImg, itemTitle);
                    return new BaseViewHolder(binding);
                }
            }
        }
        // Reached only when a lookup returned null; missingId then holds the id of that first
        // missing view, and getResourceName turns it into a readable name for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
