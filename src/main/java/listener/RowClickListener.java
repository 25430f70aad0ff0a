package listener;

import android.view.View;

import com.elnenix.dayou.drama.common.base.BaseRecyclerViewAdapter;

/**
 * A row tap of an adapter. Code 5 (watch history) hands the row's item to the adapter's listener.
 */
public final class RowClickListener implements View.OnClickListener {
    public final BaseRecyclerViewAdapter adapter;
    public final Object item;
    public final int code;

    public RowClickListener(BaseRecyclerViewAdapter adapter, Object item, int code) {
        this.adapter = adapter;
        this.item = item;
        this.code = code;
    }

    @Override
    public void onClick(View view) {
        if (adapter.listener != null) {
            adapter.listener.onAction(new Object[]{item});
        }
    }
}
