/*
 * Adds a right-hand gap after items in a horizontal list. With padEdges on, the first item also
 * gets a left gap, so the row is spaced from both parent edges.
 */
package com.elnenix.dayou.drama.component.itemDecoration;

import android.graphics.Rect;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lelemao.duoxl.R;

import java.util.Objects;

/**
 * 水平方向item间距，padEdges表示首尾item是否需要与父布局有间距
 */
public class HorizontalSpacingItemDecoration extends RecyclerView.ItemDecoration {

    public final int spacing;
    public boolean padEdges = false;

    public HorizontalSpacingItemDecoration(int spacing) {
        this.spacing = spacing;
        this.padEdges = true;
    }

    /**
     * Spacing comes from the dp_12 dimension in pixels, and both constructors turn padEdges on.
     */
    public HorizontalSpacingItemDecoration(FragmentActivity activity) {
        spacing = activity.getResources().getDimensionPixelSize(R.dimen.dp_12);
        this.padEdges = true;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int itemPosition = parent.getChildAdapterPosition(view);
        int itemCount = Objects.requireNonNull(parent.getAdapter()).getItemCount();
        if (padEdges) {
            if (itemPosition == 0)
                outRect.set(spacing, 0, spacing, 0);
            else
                outRect.set(0, 0, spacing, 0);
        } else {
            // Without edge padding the last item gets no gap, so nothing trails the row;
            // requireNonNull above throws if no adapter is set.
            if (itemPosition == itemCount - 1)
                outRect.set(0, 0, 0, 0);
            else
                outRect.set(0, 0, spacing, 0);
        }
    }
}
