/*
 * Insets grid items so the gaps come out even. The adapter position modulo spanCount gives the
 * item's column, and each side takes the share of the spacing that belongs to that column. Either
 * constructor fixes the span count, spacing and edge mode.
 */
package com.elnenix.dayou.drama.component.itemDecoration;

import android.graphics.Rect;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lelemao.duoxl.R;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    

    /**
     * Defaults are three columns, spacing from the dp_10 dimension in pixels, and outer edges left
     * flush.
     */
    public GridSpacingItemDecoration(FragmentActivity activity) {
        spanCount = 3;
        spacing = activity.getResources().getDimensionPixelSize(R.dimen.dp_10);
        includeEdge = false;
    }

    public final int spanCount;
    public final int spacing;
    public final boolean includeEdge;

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view); // item position
        int column = position % spanCount; // item column
        if (includeEdge) {
            // With 3 columns and spacing 30, the columns get left/right 30/10, 20/20 and 10/30, so
            // the outer edges and every inner gap each measure 30.
            outRect.left = spacing - column * spacing / spanCount; // spacing - column * ((1f / spanCount) * spacing)
            outRect.right = (column + 1) * spacing / spanCount; // (column + 1) * ((1f / spanCount) * spacing)
            if (position < spanCount) {
                outRect.top = spacing;
            }
            outRect.bottom = spacing;
        } else {
            // The same numbers give 0/20, 10/10 and 20/0: the outer sides are flush, inner gaps
            // are still 30, and top spacing skips the first row.
            outRect.left = column * spacing / spanCount; // column * ((1f / spanCount) * spacing)
            outRect.right = spacing - (column + 1) * spacing / spanCount; // spacing - (column + 1) * ((1f /    spanCount) * spacing)
            if (position >= spanCount) {
                outRect.top = spacing; // item top
            }
        }
    }

    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

}
