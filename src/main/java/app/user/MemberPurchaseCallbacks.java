/*
 * Routes four kinds of callback from other components into the member purchase screen, each
 * changing the activity's views or fields through the one activity reference it holds. One hides
 * the countdown banner, one moves the package selection to a list row, one shows update info from
 * a VersionInfo, and one opens a web page with a Type extra.
 */
package app.user;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import app.task.ActionCallback;
import listener.LinkClickListener;
import com.lelemao.duoxl.R;
import com.elnenix.dayou.drama.model.VersionInfo;
import com.elnenix.dayou.drama.ui.user.MemberPurchaseActivity2;
import listener.ActionListener;
import listener.Listener;

public final class MemberPurchaseCallbacks implements ActionCallback, ActionListener, Listener, LinkClickListener {

    public final MemberPurchaseActivity2 activity;

    public MemberPurchaseCallbacks(MemberPurchaseActivity2 activity) {
        this.activity = activity;
    }

    // ----------------------------------------------------------------
    // ActionCallback — hides loading indicator
    // ----------------------------------------------------------------

    @Override
    public final void onDismiss() {
        MemberPurchaseActivity2 a = activity;
        // INVISIBLE keeps the layout's space, so the views around it do not shift when the banner
        // hides.
        a.binding.bannerCountdownLayout.setVisibility(View.INVISIBLE);
    }

    // ----------------------------------------------------------------
    // ActionListener — 切换会员包选中状态
    // ----------------------------------------------------------------

    @Override
    public final void onAction(Object[] args) {
        MemberPurchaseActivity2 a = activity;

        // Selection moves off the major package card to the list. args[0] must be an Integer
        // position: it is unboxed at the scroll call, so a null or another type throws there.
        a.binding.majorPackageBg.setSelected(false);
        a.binding.majorPackageTag.setVisibility(View.INVISIBLE);
        a.refreshPackageView();
        a.startBannerAnimation();
        a.binding.packageRecyclerView.smoothScrollToPosition((Integer) args[0]);
    }

    // ----------------------------------------------------------------
    // Listener — 版本信息加载完成  (VersionInfo)
    // ----------------------------------------------------------------

    @Override
    public final void onEvent(Object[] args) {
        MemberPurchaseActivity2 a = activity;
        // The VersionInfo is kept on the activity before it is read here. TextUtils.isEmpty is
        // true for both a null and an empty notice, and either one falls back to the stock update
        // string.
        a.versionInfo = (VersionInfo) args[0];
        a.binding.updateLayout.setVisibility(View.VISIBLE);
        if (TextUtils.isEmpty(a.versionInfo.getNotice())) {
            a.binding.tvUpdateNotice.setText(R.string.find_update_version);
        } else {
            a.binding.tvUpdateNotice.setText(a.versionInfo.getNotice());
        }
    }

    // ----------------------------------------------------------------
    // LinkClickListener — 打开 Type = 3 的页面
    // ----------------------------------------------------------------

    @Override
    public final void onLinkClick(String url) {
        Bundle bundle = new Bundle();
        bundle.putInt("Type", 3);
        activity.openWebPage(bundle);
    }
}
