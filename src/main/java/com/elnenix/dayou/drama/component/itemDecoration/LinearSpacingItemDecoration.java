/*
 * Gives every item of a vertical list a bottom gap. With padEdges on, which the constructor sets,
 * the first item also gets one on top, so the list is spaced from both parent edges.
 */
package com.elnenix.dayou.drama.component.itemDecoration;

import android.graphics.Rect;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lelemao.duoxl.R;

import java.util.Objects;

/**
 * 竖向布局的Item中间上下有间隔，首尾也有间隔
 */
public class LinearSpacingItemDecoration extends RecyclerView.ItemDecoration {

    public final int spacing;
    public boolean padEdges = false;

    public LinearSpacingItemDecoration(FragmentActivity activity) {
        // Spacing is the dp_5 dimension in pixels.
        spacing = activity.getResources().getDimensionPixelSize(R.dimen.dp_5);
        this.padEdges = true;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int itemPosition = parent.getChildAdapterPosition(view);
        int itemCount = Objects.requireNonNull(parent.getAdapter()).getItemCount();
        if (padEdges) {//如果首尾有间隙。
            if (itemPosition == 0)//第一项
                outRect.set(0, spacing, 0, spacing);
            else
                outRect.set(0, 0, 0, spacing);

        } else {
            // Without edge padding only bottom gaps apply, including under the last item.
            outRect.set(0, 0, 0, spacing);
        }

    }
}
