/*
 * A second pay-package list in which the selected row shows a tag image and red prices.
 * createBinding checks seven child views in order and throws on the first one that is missing.
 * bindItem fills the texts and applies either the selected or the normal styling by comparing
 * position with selectedPosition. SelectPackageClickListener receives the adapter and the row
 * position. getSelectedItem reads the chosen package back through the base class's getItem.
 */
package com.elnenix.dayou.drama.adapter;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import util.ImageLoader;
import com.lelemao.duoxl.R;
import com.elnenix.dayou.drama.common.base.BaseRecyclerViewAdapter;
import com.elnenix.dayou.drama.databinding.ItemMemberPurchase2Binding;
import com.elnenix.dayou.drama.model.PayPackageInfo;

import listener.SelectPackageClickListener;

/**
 * Suppresses the lint check that flags whole-list notifyDataSetChanged refreshes for this class.
 */
@SuppressLint("NotifyDataSetChanged")
public class MemberPurchaseAdapter2 extends BaseRecyclerViewAdapter<PayPackageInfo> {
    /**
     * Starts at -1, which matches no row position, so every row binds in the normal style until a
     * selection is made.
     */
    public int selectedPosition = -1;

    @Override
    public final ViewBinding createBinding(ViewGroup parent, int viewType) {
        // Inflates with the adapter's inherited context field; the parent is used only as the
        // layout parent.
        View view = LayoutInflater.from(context).inflate(R.layout.item_member_purchase2, parent, false);
        // Id of the view being looked up, reported if it is missing
        int missingId = R.id.item_body;
        LinearLayout itemBody = ViewBindings.findChildViewById(view, R.id.item_body);
        if (itemBody != null) {
            missingId = R.id.item_desc;
            TextView itemDesc = ViewBindings.findChildViewById(view, R.id.item_desc);
            if (itemDesc != null) {
                missingId = R.id.item_price;
                TextView itemPrice = ViewBindings.findChildViewById(view, R.id.item_price);
                if (itemPrice != null) {
                    missingId = R.id.item_price_tag;
                    TextView itemPriceTag = ViewBindings.findChildViewById(view, R.id.item_price_tag);
                    if (itemPriceTag != null) {
                        missingId = R.id.item_prime;
                        TextView itemPrime = ViewBindings.findChildViewById(view, R.id.item_prime);
                        if (itemPrime != null) {
                            missingId = R.id.item_tag;
                            ImageView itemTag = ViewBindings.findChildViewById(view, R.id.item_tag);
                            if (itemTag != null) {
                                missingId = R.id.item_title;
                                TextView itemTitle = ViewBindings.findChildViewById(view, R.id.item_title);
                                if (itemTitle != null) {
                                    return new ItemMemberPurchase2Binding((FrameLayout) view, itemBody, itemDesc,
                                            itemPrice, itemPriceTag, itemPrime, itemTag, itemTitle);
                                }
                            }
                        }
                    }
                }
            }
        }
        // missingId holds the id of the view whose lookup failed, converted to its resource name
        // for the exception text.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void bindItem(ViewBinding binding, PayPackageInfo item, int position) {
        ItemMemberPurchase2Binding row = (ItemMemberPurchase2Binding) binding;

        // The tag image is loaded on every bind, even though it stays INVISIBLE except on the
        // selected row. The extra drawable argument is passed to ImageLoader along with the URL.
        ImageLoader.load(item.getTag_image2(), context, row.itemTag, R.drawable.new_package_tag_top2);

        // Unlike MemberPurchaseAdapter, this uses getPriceByText directly and builds no span.
        row.itemPrice.setText(item.getPriceByText());
        row.itemTitle.setText(item.getTitle());
        row.itemPrime.setText(item.getPrime_text());

        // Strike-through applies only to text starting with "原价". Otherwise only anti-aliasing is
        // kept, so recycled rows do not keep the strike.
        String prime_text = item.getPrime_text();
        if (prime_text.startsWith("原价")) {
            row.itemPrime.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        } else {
            row.itemPrime.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG);
        }

        row.itemDesc.setText(item.getDesc_text());

        // Each branch sets the background, tag visibility and three text colours, so recycled rows
        // are fully restyled. INVISIBLE, rather than GONE, keeps the tag's layout space, so rows
        // do not change size when the selection moves.
        if (position == selectedPosition) {
            row.itemBody.setBackgroundResource(R.drawable.new_package_item_selected);
            row.itemTag.setVisibility(View.VISIBLE);
            row.itemPriceTag.setTextColor(ContextCompat.getColor(context, R.color.new_package_red));
            row.itemPrice.setTextColor(ContextCompat.getColor(context, R.color.new_package_red));
            row.itemTitle.setTextColor(ContextCompat.getColor(context, R.color.new_package_brown));
        } else {
            row.itemBody.setBackgroundResource(R.drawable.new_package_item_normal);
            row.itemTag.setVisibility(View.INVISIBLE);
            row.itemPriceTag.setTextColor(ContextCompat.getColor(context, R.color.new_package_price));
            row.itemPrice.setTextColor(ContextCompat.getColor(context, R.color.new_package_price));
            row.itemTitle.setTextColor(ContextCompat.getColor(context, R.color.new_package_gray));
        }

        // Only the adapter and position are passed; the listener gets the item itself through the
        // adapter if it needs it.
        row.rootView.setOnClickListener(new SelectPackageClickListener(this, position));
    }

    /**
     * Looks up the package at selectedPosition through the base class. Before any selection is
     * made, this passes -1.
     */
    public final PayPackageInfo getSelectedItem() {
        return getItem(selectedPosition);
    }
}
