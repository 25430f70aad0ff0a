package listener;

import android.view.View;

import com.elnenix.dayou.drama.adapter.MemberPurchaseAdapter;
import com.elnenix.dayou.drama.model.PayPackageInfo;

/**
 * Selects the tapped package row of MemberPurchaseAdapter, redraws the list, then tells the
 * adapter's listener the position.
 */
public final class PackageRowClickListener implements View.OnClickListener {
    public final MemberPurchaseAdapter adapter;
    public final int position;
    public final PayPackageInfo item;

    public PackageRowClickListener(MemberPurchaseAdapter adapter, int position, PayPackageInfo item) {
        this.adapter = adapter;
        this.position = position;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        adapter.selectedPosition = position;
        adapter.notifyDataSetChanged();
        adapter.listener.onAction(new Object[]{position});
    }
}
