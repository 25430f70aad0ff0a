/*
 * Tells a grid layout how many columns each adapter position takes. It asks the adapter for that
 * row's view type and maps the type to a span width.
 */
package adapter;

import androidx.recyclerview.widget.GridLayoutManager;

import com.elnenix.dayou.drama.common.base.BaseSmartRecyclerAdapter;

/**
 * Header (-100) and footer (-200) rows take the whole grid width; items take one span.
 */
public final class GridSpanLookup extends GridLayoutManager.SpanSizeLookup {
    public final BaseSmartRecyclerAdapter adapter;
    public final GridLayoutManager layoutManager;

    public GridSpanLookup(BaseSmartRecyclerAdapter adapter, GridLayoutManager layoutManager) {
        this.adapter = adapter;
        this.layoutManager = layoutManager;
    }

    @Override
    public int getSpanSize(int position) {
        int viewType = adapter.getItemViewType(position);
        // With a span count of 3, a header or footer row takes all 3 columns on a line of its own,
        // while ordinary items sit three to a line.
        return viewType == -100 || viewType == -200 ? layoutManager.getSpanCount() : 1;
    }
}
