package listener;

import android.view.View;

import com.elnenix.dayou.drama.adapter.MemberPurchaseAdapter2;

/**
 * Selects the tapped package row, redraws the list, then tells the adapter's listener the position.
 */
public final class SelectPackageClickListener implements View.OnClickListener {

    public final MemberPurchaseAdapter2 adapter;
    public final int position;

    public SelectPackageClickListener(MemberPurchaseAdapter2 adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        adapter.selectedPosition = position;
        adapter.notifyDataSetChanged();
        adapter.listener.onAction(new Object[]{position});
    }
}
