/*
 * Routes dialog button results to screen-specific actions. Each instance holds a kind code and a
 * target object. onCancel and onConfirm switch on kind, cast target to the type that kind expects,
 * and act on it, so a kind paired with the wrong target fails with a ClassCastException only when
 * a button is pressed. The kinds cover logo-screen consent, package payment on the main screen,
 * resuming playback, agreeing and paying in two purchase dialogs, logout from settings, and
 * agreeing before login. Any kind without a case in a callback does nothing for that button.
 */
package app.ui.callbacks;

import com.elnenix.dayou.drama.databinding.DialogMemberPurchase2Binding;
import com.elnenix.dayou.drama.model.PayPackageInfo;
import com.elnenix.dayou.drama.ui.LogoActivity;
import com.elnenix.dayou.drama.ui.MainActivity;
import com.elnenix.dayou.drama.ui.dp.DramaDetailFragment;
import com.elnenix.dayou.drama.ui.drama.DramaPlayActivity2;
import com.elnenix.dayou.drama.ui.drama.PurchaseMemberDialog;
import com.elnenix.dayou.drama.ui.drama.PurchaseMemberDialog2;
import com.elnenix.dayou.drama.ui.main.DiscoveryFragment;
import com.elnenix.dayou.drama.ui.setting.SettingActivity;
import com.elnenix.dayou.drama.ui.user.LoginActivity;
import com.elnenix.videoplayer.DramaDetailPlayer;
import com.elnenix.videoplayer.DramaDrawPlayer;

import java.util.HashMap;

import app.drama.callback.DramaTask;
import app.drama.callback.TaggedTask;
import app.pay.ActivityStack;
import app.pay.AppUpdater;
import app.util.KeyValueStore;
import core.ActionTask;
import home.HomeCallback;
import loading.LoadingDialog;
import data.UserSession;
import store.StoreEntry;

public final class ActionDispatcher extends ActionTask {
    /**
     * Chooses the branch in both callbacks and fixes what target must be, e.g. 0 needs a
     * LogoActivity and 3 a PurchaseMemberDialog.
     */
    public final int kind;
    /**
     * Kinds 2 and 5 pass a DramaTask and kind 6 a TaggedTask, whose own field holds the real
     * screen.
     */
    public final Object target;

    public ActionDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCancel(Object... args) {
        switch (kind) {
            case 0:
                ((LogoActivity) target).finish();
                return;
            case 1:
                MainActivity mainActivity = (MainActivity) target;
                mainActivity.launchDramaPlay();
                return;
            case 7:
                // Kind 7 acts only on cancel; its confirm falls to the default and does nothing.
                ActivityStack.finishActivities(1);
                return;
            default:
                return;
        }
    }

    @Override
    public final void onConfirm(Object... args) {
        switch (kind) {
            case 0:
                LogoActivity logoActivity = (LogoActivity) target;
                StoreEntry storeEntry = logoActivity.privacyConsent;
                ((KeyValueStore) storeEntry.store).put(Boolean.TRUE, (String) storeEntry.key);
                logoActivity.initSdk();
                return;
            case 1:
                // args[0] must be an Integer and args[1] a PayPackageInfo; a null channel throws
                // when it is unboxed to int.
                int channel = (Integer) args[0];
                PayPackageInfo payPackageInfo = (PayPackageInfo) args[1];
                // Channel 1 routes by package type: type 1 starts the pay flow, types 2 and 3
                // place member orders, and any other type places a plain order. Every other
                // channel goes through wxPayManager.
                if (channel == 1) {
                    if (payPackageInfo.getType() == 1) {
                        MainActivity mainActivity = (MainActivity) target;
                        // Only the type 1 path sets this flag, and it is set before
                        // requestAgreement is called.
                        mainActivity.pendingPaymentCheck = true;
                        mainActivity.payManager.requestAgreement(payPackageInfo.getId());
                        return;
                    } else if (payPackageInfo.getType() != 2 && payPackageInfo.getType() != 3) {
                        ((MainActivity) target).payManager.payApp(payPackageInfo.getId(), payPackageInfo.getTitle(), payPackageInfo.getPrice());
                        return;
                    } else {
                        ((MainActivity) target).payManager.payAgreement(payPackageInfo.getId(), payPackageInfo.getTitle(), payPackageInfo.getPrice());
                        return;
                    }
                }
                ((MainActivity) target).wxPayManager.pay(payPackageInfo.getId(), payPackageInfo.getTitle(), payPackageInfo.getPrice());
                return;
            case 2:
                DramaTask dramaTask = (DramaTask) target;
                AppUpdater appUpdater = ((DramaPlayActivity2) dramaTask.target).memberOfferTimer;
                // Stopping first makes this a restart of memberOfferTimer, not a second start on a
                // running timer.
                appUpdater.stopTimer();
                appUpdater.startTimer();
                DramaDetailFragment dramaDetailFragment = ((DramaPlayActivity2) dramaTask.target).detailFragment;
                // paused is cleared even when there is no player yet; in that case only the flag
                // changes.
                dramaDetailFragment.paused = false;
                DramaDetailPlayer dramaDetailPlayer = dramaDetailFragment.player;
                if (dramaDetailPlayer != null) {
                    dramaDetailPlayer.videoView.resume();
                    return;
                }
                return;
            case 3:
                PurchaseMemberDialog purchaseMemberDialog = (PurchaseMemberDialog) target;
                // The agreement box is ticked before confirmPay, so the dialog shows agreement
                // when payment starts.
                purchaseMemberDialog.binding.checkAgree.setChecked(true);
                purchaseMemberDialog.confirmPay();
                return;
            case 4:
                PurchaseMemberDialog2 purchaseMemberDialog2 = (PurchaseMemberDialog2) target;
                ((DialogMemberPurchase2Binding) purchaseMemberDialog2.binding).checkAgree.setChecked(true);
                purchaseMemberDialog2.confirmPay();
                return;
            case 5:
                // The target's field leads to the discovery fragment's draw player; a null player
                // means nothing is resumed.
                DramaDrawPlayer dramaDrawPlayer = ((DiscoveryFragment) ((DramaTask) target).target).drawFragment.player;
                if (dramaDrawPlayer != null) {
                    dramaDrawPlayer.videoView.resume();
                    return;
                }
                return;
            case 6:
                SettingActivity settingActivity = (SettingActivity) ((TaggedTask) target).value;
                UserSession userSession = settingActivity.userSession;
                // Logged-out sessions get no request and no loading dialog.
                if (userSession.isLogin()) {
                    LoadingDialog.show(settingActivity.activity);
                    HashMap hashMap = new HashMap();
                    hashMap.put("uid", userSession.getUid());
                    // The body carries only the uid, and HomeCallback kind 2 handles the reply for
                    // this settings screen.
                    settingActivity.httpClient.post("https://www.shortdrama.example/api/user/logout", hashMap, new HomeCallback(2, settingActivity));
                    return;
                }
                return;
            case 8:
                LoginActivity loginActivity = (LoginActivity) target;
                loginActivity.binding.checkAgree.setChecked(true);
                // The agreement box is checked first, then the login helper starts its
                // authorization request.
                loginActivity.loginHelper.requestAlipayAuth();
                return;
            default:
                return;
        }
    }
}
