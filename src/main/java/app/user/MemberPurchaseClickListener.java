/*
 * Routes each click on MemberPurchaseActivity2 by action: back, the update dialog for versionInfo,
 * hiding the update layout, selecting the major package, trial tips, or by default the purchase.
 * Selection state is split between the majorPackageBg view and the adapter's selectedPosition, and
 * case 3 keeps the two exclusive.
 */
package app.user;

import android.view.View;

import com.elnenix.dayou.drama.adapter.MemberPurchaseAdapter2;
import com.elnenix.dayou.drama.databinding.ActivityMemberPurchase2Binding;
import com.elnenix.dayou.drama.dialog.TrialTipsDialog;
import com.elnenix.dayou.drama.model.PayPackageInfo;
import com.elnenix.dayou.drama.ui.user.MemberPurchaseActivity2;

/**
 * Click listeners for MemberPurchase page, chosen by {@code action}.
 */
public final class MemberPurchaseClickListener implements View.OnClickListener {

    public final int action;
    public final MemberPurchaseActivity2 activity;

    public MemberPurchaseClickListener(MemberPurchaseActivity2 activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                activity.onBackPressed();
                break;
            case 1:
                activity.versionHelper.showUpdateDialog(activity.versionInfo);
                break;
            case 2:
                ((ActivityMemberPurchase2Binding) activity.binding).updateLayout.setVisibility(View.GONE);
                break;
            case 3:
                // select the option view and clear the adapter's selection
                if (!((ActivityMemberPurchase2Binding) activity.binding).majorPackageBg.isSelected()) {
                    ((ActivityMemberPurchase2Binding) activity.binding).majorPackageBg.setSelected(true);
                    ((ActivityMemberPurchase2Binding) activity.binding).majorPackageTag.setVisibility(View.VISIBLE);
                    MemberPurchaseAdapter2 adapter = activity.adapter;
                    adapter.selectedPosition = -1;
                    // Redrawing every row is needed so that none of them still looks chosen after
                    // the position is reset to -1.
                    adapter.notifyDataSetChanged();
                    activity.refreshPackageView();
                    activity.startBannerAnimation();
                }
                break;
            case 4:
                // 试用提示：优先使用套餐自带的 notice_text

                PayPackageInfo tipsPkg = activity.selectedPackage != null
                        ? activity.selectedPackage
                        : activity.adapter.getSelectedItem();
                // With neither a selected package nor an adapter selection, the dialog opens with
                // an empty text.
                String tipsText = tipsPkg != null ? tipsPkg.getNotice_text() : "";
                TrialTipsDialog.newInstance(tipsText).showDialog(activity.getSupportFragmentManager());
                break;
            default:
                // Every action above 4, and any negative one, starts the purchase.
                activity.onPurchaseClicked();
                break;
        }
    }
}
