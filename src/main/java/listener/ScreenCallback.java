/*
 * Routes several unrelated UI callbacks (content committed from the keyboard, dialog dismissals,
 * list item clicks, startup events, a link click and activity results) to one target object chosen
 * when the callback is built. Each interface method switches on type and casts target to the class
 * expected for that value, so a type paired with the wrong target fails with ClassCastException
 * only when the callback fires. onCommitContent and onLinkClick ignore type entirely. The only
 * state is the two final fields set in the constructor.
 */
package listener;

import android.app.Activity;
import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;

import app.pay.DisplayUtil;
import app.util.KeyValueStore;
import app.task.ActionCallback;
import app.ui.callbacks.LogoExitTask;
import app.ui.callbacks.SplashAdLoader;

import util.AppLogger;
import util.EventTracker;
import util.StringUtils;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.elnenix.dayou.drama.common.base.BaseActivity;
import com.elnenix.dayou.drama.common.base.BaseFragment;
import com.elnenix.dayou.drama.dialog.PayAgreementConfirmDialog;
import com.elnenix.dayou.drama.model.AdConfigInfo;
import com.elnenix.dayou.drama.model.DramaEpisodeInfo;
import com.elnenix.dayou.drama.model.DramaInfo;
import com.elnenix.dayou.drama.ui.LogoActivity;
import com.elnenix.dayou.drama.ui.MainActivity;
import com.elnenix.dayou.drama.ui.advertisement.ADPopupActivity;
import com.elnenix.dayou.drama.ui.drama.ChooseEpisodeDialog;
import com.elnenix.dayou.drama.ui.drama.DramaPlayActivity2;
import com.elnenix.dayou.drama.ui.drama.PurchaseLimitedDialog;
import com.elnenix.dayou.drama.ui.drama.WatchHistoryActivity;
import com.elnenix.dayou.drama.ui.home.HomeListFragment;
import com.elnenix.dayou.drama.ui.main.ProfileFragment;
import com.elnenix.dayou.drama.ui.setting.CommonWebActivity;

import core.ActionTask;

import java.util.ArrayList;
import java.util.Iterator;

import data.AppConfig;
import data.SplashRequestInfo;
import data.UserSession;

public final class ScreenCallback implements InputConnectionCompat.OnCommitContentListener, ActivityResultCallback, LinkClickListener, Listener, ActionListener, ActionCallback {
    /**
     * Object the callbacks act on; each method casts it to a class picked by type, for example a
     * View for onCommitContent or a LogoActivity when type is 4.
     */
    public final Object target;
    // Selects which target's behaviour each callback runs
    public final int type;

    /**
     * No check is made here; the type values used below are 1, 2, 4, 8, 9 and 10, and any other
     * value falls into a default branch of whichever method fires.
     */
    public ScreenCallback(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override // androidx.core.view.inputmethod.InputConnectionCompat.OnCommitContentListener
    public boolean onCommitContent(InputContentInfoCompat inputContentInfoCompat, int flags, Bundle bundle) {
        // The target must be the View that owns the input connection, since the content is
        // delivered to its receive-content listeners.
        return a((View) this.target, inputContentInfoCompat, flags, bundle);
    }

    /**
     * Hands committed content to the view's receive-content listeners, as newer core versions do.
     * Returns true when the view took all of it.
     */
    private static boolean a(View view, InputContentInfoCompat info, int flags, Bundle bundle) {
        Bundle extras = bundle;
        // On API 25 and later, when the keyboard sets the read-permission flag, the URI permission
        // must be granted before any receiver opens the content URI.
        if (Build.VERSION.SDK_INT >= 25 && (flags & InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0) {
            try {
                info.requestPermission();
            } catch (Exception e) {
                // A failed permission request returns false, which tells the input method the
                // content was not accepted.
                return false;
            }
            // The caller's bundle is copied instead of edited, and the wrapped platform info is
            // stored under the extra key so receivers can get it back.
            extras = bundle == null ? new Bundle() : new Bundle(bundle);
            extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", (android.os.Parcelable) info.unwrap());
        }
        // Builds a one-item clip from the content description and URI, tagged as coming from the
        // input method.
        ClipData clip = new ClipData(info.getDescription(), new ClipData.Item(info.getContentUri()));
        ContentInfoCompat payload = new ContentInfoCompat.Builder(clip, ContentInfoCompat.SOURCE_INPUT_METHOD)
                .setLinkUri(info.getLinkUri()).setExtras(extras).build();
        // performReceiveContent returns the part that no listener consumed, so null means
        // everything was taken and true is returned.
        return ViewCompat.performReceiveContent(view, payload) == null;
    }

    @Override
    public void onDismiss() {
        // Type 9 is the limited-purchase dialog's countdown ending; any other type refreshes the
        // profile fragment's user view.
        switch (this.type) {
            case 9:
                PurchaseLimitedDialog purchaseLimitedDialog = (PurchaseLimitedDialog) this.target;
                ActionTask actionTask = purchaseLimitedDialog.presenter;
                // The countdown ran out: the offer closes as its close button does. The presenter
                // may be null. The dialog is dismissed whether or not it runs.
                if (actionTask != null) {
                    actionTask.onCancel();
                }
                purchaseLimitedDialog.dismiss();
                return;
            default:
                ProfileFragment profileFragment = (ProfileFragment) this.target;
                profileFragment.updateUserView();
                return;
        }
    }

    @Override
    public void onAction(Object[] args) {
        // args[0] must be a DramaEpisodeInfo for type 8 and a DramaInfo for type 10 and the
        // default branch, or the cast throws.
        switch (this.type) {
            case 8:
                ChooseEpisodeDialog chooseEpisodeDialog = (ChooseEpisodeDialog) this.target;
                chooseEpisodeDialog.getClass();
                DramaEpisodeInfo dramaEpisodeInfo = (DramaEpisodeInfo) args[0];
                ActionTask actionTask = chooseEpisodeDialog.dismissListener;
                if (actionTask != null) {
                    // The chosen episode number goes to the dialog's listener before the dialog
                    // closes, so the listener runs while the dialog is still showing.
                    actionTask.onConfirm(dramaEpisodeInfo.getEpisode_num());
                }
                chooseEpisodeDialog.dismiss();
                return;
            case 10:
                WatchHistoryActivity watchHistoryActivity = (WatchHistoryActivity) this.target;
                watchHistoryActivity.getClass();
                DramaInfo dramaInfo = (DramaInfo) args[0];
                Bundle bundle = new Bundle();
                // The play screen gets the drama's vid and its episode_num under PlayIndex.
                bundle.putString("vid", dramaInfo.vid);
                bundle.putInt("PlayIndex", dramaInfo.episode_num);
                EventTracker.startActivity(watchHistoryActivity.activity, DramaPlayActivity2.class, bundle);
                return;
            default:
                HomeListFragment homeListFragment = (HomeListFragment) this.target;
                homeListFragment.getClass();
                DramaInfo homeDramaInfo = (DramaInfo) args[0];
                // A fragment no longer attached has no activity, so the click is dropped; an
                // attached fragment's host is assumed to be MainActivity.
                if (homeListFragment.getActivity() != null) {
                    ((MainActivity) homeListFragment.getActivity()).checkAndPlay(homeDramaInfo.vid);
                    return;
                }
                return;
        }
    }

    @Override
    public void onEvent(Object[] args) {
        // Type 4 is the logo screen deciding whether to load a splash ad; any other type is the ad
        // popup screen.
        switch (this.type) {
            case 4:
                LogoActivity logoActivity = (LogoActivity) this.target;
                boolean adEnabled = AppConfig.adEnabled;
                // Stays 1 only when the user is not ad-free, a config exists and the config allows
                // a splash for this launch count; otherwise it is cleared on the next check.
                char showSplash = 1;
                if (adEnabled) {
                    AppConfig configRepository = logoActivity.appConfig;
                    configRepository.getClass();
                    UserSession userSession = new UserSession(0);
                    int launchCount = ((Integer) configRepository.store.get(0, "LaunchCount")).intValue();
                    if (!(!userSession.isAdFree() && configRepository.getConfig() != null && configRepository.getConfig().isShowSplashAD(launchCount))) {
                        showSplash = 0;
                    }
                    if (showSplash != 0) {
                        TTAdNative createAdNative = TTAdSdk.getAdManager().createAdNative(logoActivity.activity);
                        DisplayMetrics displayMetrics = new DisplayMetrics();
                        logoActivity.getWindowManager().getDefaultDisplay().getRealMetrics(displayMetrics);
                        DisplayMetrics screenMetrics = DisplayUtil.displayMetrics;
                        int widthPixels = logoActivity.getApplicationContext().getResources().getDisplayMetrics().widthPixels;
                        int heightPixels = logoActivity.getApplicationContext().getResources().getDisplayMetrics().heightPixels;
                        int statusBarId = logoActivity.getApplicationContext().getResources().getIdentifier("status_bar_height", "dimen", "android");
                        // Screen height including the status bar
                        int screenHeight = heightPixels + (int) (statusBarId > 0 ? logoActivity.getApplicationContext().getResources().getDimensionPixelSize(statusBarId) : 0.0f);
                        float screenWidthDp = DisplayUtil.getScreenWidthDp(logoActivity);
                        float density = logoActivity.getResources().getDisplayMetrics().density;
                        // A zero or negative density would break the division below, so 1 is used
                        // instead.
                        if (density <= 0.0f) {
                            density = 1.0f;
                        }
                        // Converts to dp and rounds to the nearest whole value: 2400 / 2.75 =
                        // 872.73, plus 0.5 is 873.23, truncated to 873.
                        float heightDp = (float) ((int) ((((float) screenHeight) / density) + 0.5f));
                        AdSlot.Builder builder = new AdSlot.Builder();
                        KeyValueStore wxPayCallback = new KeyValueStore("AD_CONFIG");
                        String string = wxPayCallback.getString("AD_CONFIG");
                        // The stored AD_CONFIG string is parsed into AdConfigInfo entries; an
                        // empty string yields an empty list.
                        ArrayList adConfigs = StringUtils.isNotEmpty(string) ? StringUtils.parseList(AdConfigInfo.class, string) : new ArrayList();
                        // Use the configured splash slot (type 3) if there is one, else the default code id
                        String codeId = "YOUR_SPLASH_CODE_ID";
                        // Both branches build and send the same request; the only difference is
                        // that a non-empty list is searched for a splash slot id first.
                        if (!adConfigs.isEmpty()) {
                            String string2 = wxPayCallback.getString("AD_CONFIG");
                            // The stored string is read and parsed again rather than reusing
                            // adConfigs; the first entry whose slot type is 3 wins, and if none
                            // matches the default code id stays.
                            Iterator it = (StringUtils.isNotEmpty(string2) ? StringUtils.parseList(AdConfigInfo.class, string2) : new ArrayList()).iterator();
                            while (true) {
                                if (!it.hasNext()) {
                                    break;
                                }
                                AdConfigInfo adConfigInfo = (AdConfigInfo) it.next();
                                if (adConfigInfo.getAd_slot_type_v2() == 3) {
                                    codeId = adConfigInfo.getAd_slot_id();
                                    break;
                                }
                            }
                            AppLogger.log(2, "SplashCode=" + codeId);
                            builder.setCodeId(codeId).setExpressViewAcceptedSize(screenWidthDp, heightDp).setImageAcceptedSize(widthPixels, screenHeight).setAdLoadType(TTAdLoadType.LOAD).setMediationAdSlot(new MediationAdSlot.Builder().setMediationSplashRequestInfo(new SplashRequestInfo()).build());
                            // SplashAdLoader handles the result for the logo activity; 3500 is the
                            // load timeout passed to the SDK.
                            createAdNative.loadSplashAd(builder.build(), new SplashAdLoader(logoActivity), 3500);
                            return;
                        }
                        AppLogger.log(2, "SplashCode=" + codeId);
                        builder.setCodeId(codeId).setExpressViewAcceptedSize(screenWidthDp, heightDp).setImageAcceptedSize(widthPixels, screenHeight).setAdLoadType(TTAdLoadType.LOAD).setMediationAdSlot(new MediationAdSlot.Builder().setMediationSplashRequestInfo(new SplashRequestInfo()).build());
                        createAdNative.loadSplashAd(builder.build(), new SplashAdLoader(logoActivity), 3500);
                        return;
                    }
                    // Ads are on but no splash is due, so LogoExitTask with mode 0 runs after a
                    // 1000 ms delay.
                    logoActivity.binding.rootLayout.postDelayed(new LogoExitTask(logoActivity, 0), 1000);
                    return;
                }
                // Ads are off, so LogoExitTask runs with mode 1 after the same 1000 ms delay.
                logoActivity.binding.rootLayout.postDelayed(new LogoExitTask(logoActivity, 1), 1000);
                return;
            default:
                ADPopupActivity aDPopupActivity = (ADPopupActivity) this.target;
                // With ads enabled the popup loads its full-screen ad; otherwise it closes at
                // once.
                if (AppConfig.adEnabled) {
                    aDPopupActivity.loadFullScreenAd();
                    return;
                } else {
                    aDPopupActivity.finish();
                    return;
                }
        }
    }

    @Override
    public void onLinkClick(String link) {
        // The clicked link text is ignored; every click opens CommonWebActivity with Type 3 from
        // the dialog's activity.
        PayAgreementConfirmDialog payAgreementConfirmDialog = (PayAgreementConfirmDialog) this.target;
        payAgreementConfirmDialog.getClass();
        Bundle bundle = new Bundle();
        bundle.putInt("Type", 3);
        EventTracker.startActivity(payAgreementConfirmDialog.activity, CommonWebActivity.class, bundle);
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public void onActivityResult(Object result) {
        // Type 1 forwards to the activity's own resultCallback, which must be set; type 2 only
        // casts; any other type updates MainActivity.
        switch (this.type) {
            case 1:
                BaseActivity baseActivity = (BaseActivity) this.target;
                ActivityResult activityResult = (ActivityResult) result;
                baseActivity.resultCallback.onActivityResult(activityResult);
                return;
            case 2:
                BaseFragment baseFragment = (BaseFragment) this.target;
                ActivityResult fragmentResult = (ActivityResult) result;
                baseFragment.getClass();
                return;
            default:
                MainActivity mainActivity = (MainActivity) this.target;
                ActivityResult mainResult = (ActivityResult) result;
                mainActivity.getClass();
                // Only a successful result updates lastShowTime, and
                // other codes leave it unchanged.
                if (mainResult.getResultCode() == Activity.RESULT_OK) {
                    mainActivity.lastShowTime = System.currentTimeMillis();
                    return;
                }
                return;
        }
    }
}
