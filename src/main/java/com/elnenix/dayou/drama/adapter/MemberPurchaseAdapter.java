/*
 * Lists pay packages as selectable rows. createBinding inflates the row and checks its six child
 * views in order, failing on the first one that is absent. bindItem fills the tag, title, price,
 * original price and bottom note, then styles the row by comparing its position with
 * selectedPosition. Each row's click goes to a PackageRowClickListener built from the adapter,
 * position and item. selectedPosition is public shared state that is read only at bind time, so a
 * change shows only on rows bound after it.
 */
package com.elnenix.dayou.drama.adapter;

import android.graphics.Paint;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lelemao.duoxl.R;
import listener.PackageRowClickListener;
import com.elnenix.dayou.drama.common.base.BaseRecyclerViewAdapter;
import com.elnenix.dayou.drama.databinding.ItemMemberPurchaseBinding;
import com.elnenix.dayou.drama.model.PayPackageInfo;

import core.PurchaseUtils;

public class MemberPurchaseAdapter extends BaseRecyclerViewAdapter<PayPackageInfo> {
    /**
     * Index of the highlighted row. It starts at 0, so the first package is shown as selected when
     * the list is first bound.
     */
    public int selectedPosition = 0;

    @Override
    public final ViewBinding createBinding(ViewGroup parent, int viewType) {
        // Inflates with the adapter's inherited context field, not with parent.getContext().
        View view = LayoutInflater.from(context).inflate(R.layout.item_member_purchase, parent, false);
        // Id of the view being looked up, reported if it is missing
        int missingId = R.id.item_body;
        LinearLayout itemBody = ViewBindings.findChildViewById(view, R.id.item_body);
        if (itemBody != null) {
            missingId = R.id.item_body_bottom;
            TextView itemBodyBottom = ViewBindings.findChildViewById(view, R.id.item_body_bottom);
            if (itemBodyBottom != null) {
                missingId = R.id.item_desc;
                TextView itemDesc = ViewBindings.findChildViewById(view, R.id.item_desc);
                if (itemDesc != null) {
                    missingId = R.id.item_price;
                    TextView itemPrice = ViewBindings.findChildViewById(view, R.id.item_price);
                    if (itemPrice != null) {
                        missingId = R.id.item_tag;
                        TextView itemTag = ViewBindings.findChildViewById(view, R.id.item_tag);
                        if (itemTag != null) {
                            missingId = R.id.item_title;
                            TextView itemTitle = ViewBindings.findChildViewById(view, R.id.item_title);
                            if (itemTitle != null) {
                                return new ItemMemberPurchaseBinding((FrameLayout) view, itemBody, itemBodyBottom,
                                        itemDesc, itemPrice, itemTag, itemTitle);
                            }
                        }
                    }
                }
            }
        }
        // Only reached after a failed lookup; missingId names the first child view the layout
        // lacks.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void bindItem(ViewBinding binding, PayPackageInfo item, int position) {
        ItemMemberPurchaseBinding row = (ItemMemberPurchaseBinding) binding;

        row.itemTag.setText(item.getTag_text());

        row.itemTitle.setText(item.getTitle());

        // The full text and a numeric-only copy are both handed to PurchaseUtils.createPriceSpan.
        String price_text = item.getPrice_text();
        StringBuilder sb = new StringBuilder();
        // Keeps digits and dots in their original order and drops everything else. Example:
        // "¥19.9" gives "19.9".
        for (char c : item.getPrice_text().toCharArray()) {
            if (Character.isDigit(c) || c == '.') {
                sb.append(c);
            }
        }
        SpannableString priceSpan = PurchaseUtils.createPriceSpan(price_text, sb.toString());
        row.itemPrice.setText(priceSpan);

        row.itemDesc.setText(item.getPrime_text());
        // 判断价格是以什么开头
        String prime_text = item.getPrime_text();
        // setFlags replaces every paint flag. The else branch therefore resets the view to
        // anti-aliasing only, so a recycled view bound earlier to an "原价" item does not keep its
        // strike-through.
        if (prime_text.startsWith("原价")) {
            row.itemDesc.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        } else {
            row.itemDesc.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG);
        }

        row.itemBodyBottom.setText(item.getDesc_text());

        // Both branches set all three properties, the body background, the bottom background and
        // the bottom text colour, so a recycled view never keeps the previous row's selection
        // styling.
        if (position == selectedPosition) {
            row.itemBody.setBackgroundResource(R.drawable.shape_price_bg_selected);
            row.itemBodyBottom.setBackgroundResource(R.drawable.shape_price_bg_selected_bottom);
            row.itemBodyBottom.setTextColor(ContextCompat.getColor(context, R.color.pay_button_color));
        } else {
            row.itemBody.setBackgroundResource(R.drawable.shape_price_bg_normal);
            row.itemBodyBottom.setBackgroundResource(R.drawable.shape_price_bg_normal_bottom);
            row.itemBodyBottom.setTextColor(ContextCompat.getColor(context, R.color.subTextColor2));
        }

        // A new listener is made on every bind, so it always carries the row's current position
        // and item.
        row.rootView.setOnClickListener(new PackageRowClickListener(this, position, item));
    }
}
