/*
 * Outcome handler for a purchase confirmation about one package: cancel reopens the paid-content
 * dialog, and confirm starts payment through the activity's pay manager.
 */
package app.drama.callback;

import com.elnenix.dayou.drama.model.PayPackageInfo;
import com.elnenix.dayou.drama.ui.drama.DramaPlayActivity2;

import core.ActionTask;

public final class PayPackageCallback extends ActionTask {
    public final PayPackageInfo info;
    public final DramaPlayActivity2 activity;

    public PayPackageCallback(DramaPlayActivity2 activity, PayPackageInfo info) {
        this.activity = activity;
        this.info = info;
    }

    @Override
    public void onCancel(Object... args) {
        DramaPlayActivity2.showPaidContentDialog(activity);
    }

    @Override
    public void onConfirm(Object... args) {
        // Package type 1 sets needResume and goes through requestAgreement; every other type calls
        // payAgreement with the id, title and price.
        if (info.getType() == 1) {
            activity.needResume = true;
            activity.payManager.requestAgreement(info.getId());
        } else {
            activity.payManager.payAgreement(info.getId(), info.getTitle(), info.getPrice());
        }
    }
}
