/*
 * Outcome handler for a payment dialog on the play activity. Confirm reads a channel from args[0]
 * and the package from args[1], then pays through payManager or wxPayManager. Cancel, when built
 * with paid true, reads a success flag and the package and posts a follow-up task on the container
 * after 50 ms. With paid false, cancel only restarts the member offer timer.
 */
package app.drama.callback;

import com.elnenix.dayou.drama.model.PayPackageInfo;
import com.elnenix.dayou.drama.ui.drama.DramaPlayActivity2;

import task.DelayedTask;
import task.LimitedOfferTask;
import core.ActionTask;

public final class PayResultCallback extends ActionTask {
    public final DramaPlayActivity2 activity;
    public final boolean paid;

    public PayResultCallback(DramaPlayActivity2 activity, boolean paid) {
        this.activity = activity;
        this.paid = paid;
    }

    @Override
    public void onCancel(Object... args) {
        if (paid) {
            // args[0] must be a Boolean and args[1] a PayPackageInfo, or the casts throw. Success
            // posts a LimitedOfferTask carrying the package; failure posts a DelayedTask with code
            // 3. Both tasks are given this callback.
            boolean success = (boolean) args[0];
            PayPackageInfo info = (PayPackageInfo) args[1];
            if (success) {
                activity.binding.container.postDelayed(new LimitedOfferTask(1, this, info), 50);
            } else {
                activity.binding.container.postDelayed(new DelayedTask(3, this), 50);
            }
        } else {
            activity.memberOfferTimer.stopTimer();
            activity.memberOfferTimer.startTimer();
        }
    }

    @Override
    public void onConfirm(Object... args) {
        int type = (int) args[0];
        PayPackageInfo info = (PayPackageInfo) args[1];
        // type 1 routes by package type: 1 buys VIP and sets needResume, 2 or 3 buys a package,
        // and the rest use buy. Any other type pays through wxPayManager.
        if (type == 1) {
            if (info.getType() == 1) {
                activity.needResume = true;
                activity.payManager.requestAgreement(info.getId());
            } else if (info.getType() == 2 || info.getType() == 3) {
                activity.payManager.payAgreement(info.getId(), info.getTitle(), info.getPrice());
            } else {
                activity.payManager.payApp(info.getId(), info.getTitle(), info.getPrice());
            }
        } else {
            activity.wxPayManager.pay(info.getId(), info.getTitle(), info.getPrice());
        }
    }
}
