/*
 * Handles the response to the pay package request for the member purchase screen. On success, the
 * package list from the page data is cached raw and also parsed into PayPackageInfo objects, and
 * then the activity builds its list and starts the banner animation. On failure, only the renewal
 * tips text is filled in.
 */
package app.user;

import android.widget.TextView;

import com.lelemao.duoxl.R;
import com.elnenix.dayou.drama.App;
import com.elnenix.dayou.drama.model.CommonResp;
import com.elnenix.dayou.drama.model.PayPackageInfo;
import com.elnenix.dayou.drama.ui.user.MemberPurchaseActivity2;
import util.StringUtils;
import json.JsonUtils;
import callback.ResponseCallback;

public final class PackageInfoCallback implements ResponseCallback {

    public final MemberPurchaseActivity2 activity;

    public PackageInfoCallback(MemberPurchaseActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(CommonResp response) {
        MemberPurchaseActivity2 a = activity;
        CommonResp.PageInfo pageInfo =
                JsonUtils.fromJson(CommonResp.PageInfo.class, response.getData());
        // The same raw list feeds both the cache and the parsed packageList, which is assigned
        // before setupPackageList runs.
        a.packageCache.setPackages(pageInfo.getPackage_list_data());
        a.packageList = StringUtils.parseList(PayPackageInfo.class, pageInfo.getPackage_list_data());
        a.setupPackageList();
        a.startBannerAnimation();
    }

    @Override
    public final void onError(String message) {
        // Show fallback description text on package load failure
        MemberPurchaseActivity2 a = activity;
        TextView view = a.binding.tvRenewalTips;
        String tips = App.getInstance().getString(R.string.member_renewal_tips3);
        // The tips resource is a format string, filled here with the literal TrialAgreement.
        view.setText(String.format(tips, "TrialAgreement"));
    }
}
