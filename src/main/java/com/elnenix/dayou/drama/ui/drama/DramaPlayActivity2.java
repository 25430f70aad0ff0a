/*
 * Hosts drama playback. It reads the drama id and starting episode from the intent, posts a view
 * record, requests the drama detail and, when the package cache is empty, the package list; each
 * response goes to a callback object that holds this activity. showDetailFragment, which needs
 * dramaInfo to be set, puts a DramaDetailFragment in the container and starts the member offer
 * timer, and the purchase and paid-content dialogs stop that timer while they show. The static
 * helpers take the activity and work on its public fields, so those fields are state shared across
 * the callbacks. Pay results arrive as EventBus messages, and viewing history is saved on every
 * pause.
 */
package com.elnenix.dayou.drama.ui.drama;

import android.app.Activity;
import android.os.Bundle;

import listener.ScreenCallback;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBinding;

import app.drama.callback.DramaPlayCallback2;
import app.drama.callback.DramaPlayClickListener;
import app.drama.callback.DramaPlayRunnable;
import app.drama.callback.DramaTask;
import app.drama.callback.PackageListCallback;
import app.drama.callback.PayResultCallback;
import app.drama.callback.PlayRequestCallback;
import app.drama.callback.RewardVideoAdListener;
import app.drama.callback.UnlockResultListener;
import app.pay.AppUpdater;
import app.pay.PayManager;
import app.util.KeyValueStore;
import app.pay.WxPayManager;
import app.ui.callbacks.PurchaseDialogTask;
import app.wxentry.WxEntryFinisher;

import util.AppLogger;
import util.StringUtils;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.gyf.immersionbar.ImmersionBar;
import com.lelemao.duoxl.R;
import com.elnenix.dayou.drama.common.base.BaseActivity;
import com.elnenix.dayou.drama.databinding.ActivityDramaPlayBinding;
import com.elnenix.dayou.drama.model.AdConfigInfo;
import com.elnenix.dayou.drama.model.DramaInfo;
import com.elnenix.dayou.drama.model.EventMessage;
import com.elnenix.dayou.drama.ui.dp.DramaDetailFragment;

import json.JsonUtils;

import core.PurchaseUtils;

import update.UpdateCheckCallback;

import data.UserSession;

import toast.ToastUtils;

import loading.LoadingDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DramaPlayActivity2 extends BaseActivity<ActivityDramaPlayBinding> {

    public String pageName;
    public DramaInfo dramaInfo;
    public DramaDetailFragment detailFragment;

    /**
     * The 1-based episode to start from: 1 unless the intent says otherwise, and replaced by the
     * history episode in showDetailFragment when episodeByHistory is set.
     */
    public int playIndex;
    /**
     * A copy of the drama's unlock_num, taken in loadRewardAd before the reward ad loads.
     */
    public int unlockNum;
    public String vid;
    public final UserSession userSession = new UserSession(0);

    public final UserSession packageCache = new UserSession(1);

    public PayManager payManager;
    public WxPayManager wxPayManager;
    /**
     * Started when the detail fragment is shown. It is stopped when the paid-content, purchase
     * guide or member dialog opens, on a drama switch, and in onDestroy.
     */
    public AppUpdater memberOfferTimer;
    public PurchaseMemberDialog2 memberDialog;
    /**
     * purchaseTrigger is "Manual" or "Auto" from showPurchaseMember. Together with
     * purchaseStartTime and pageName, it is reported when a payment is cancelled or fails.
     */
    public String purchaseTrigger;
    public long purchaseStartTime;
    /**
     * One-shot flag read in onResume to query the pay agreement once.
     */
    public boolean needResume = false;
    public boolean episodeByHistory;

    /**
     * The next drama, held here until switchDrama moves it into dramaInfo and clears this field.
     */
    public DramaInfo pendingDramaInfo;

    public static ScreenCallback unlockAction;

    @Override
    public final void initView() {

        vid = getIntent().getStringExtra("vid");
        // PlayIndex defaults to 1, and EpisodeByHistory defaults to true, so history decides the
        // episode unless the caller turns it off.
        playIndex = getIntent().getIntExtra("PlayIndex", 1);
        episodeByHistory = getIntent().getBooleanExtra("EpisodeByHistory", true);

        // Creates the pay managers and the offer timer before any request is sent, because the
        // callbacks and showDetailFragment use them.
        initHelper();

        // Registered before any pay flow can start, so pay result messages reach onReceiveMsg; the
        // activity is unregistered in onDestroy.
        EventBus.getDefault().register(this);

        HashMap<String, Object> params = new HashMap<>();
        params.put("vid", vid);
        if (userSession.isLogin()) {
            params.put("uid", userSession.getUid());
        }
        // Fire-and-forget view record: no callback is passed. The uid is included only when the
        // user is logged in.
        httpClient.post("https://www.videoapp.example/api/v2/video/view_new", params, null);

        // 接口请求
        HashMap<String, Object> videoParams = new HashMap<>();
        videoParams.put("vid", vid);
        if (userSession.isLogin()) {
            videoParams.put("uid", userSession.getUid());
        }
        // The detail response is handled by PlayRequestCallback in mode 2.
        httpClient.get("https://www.videoapp.example/api/v2/video/detail", videoParams, new PlayRequestCallback(this, 2));

        if (packageCache.getPackages().isEmpty()) {
            // The package list is requested only when packageCache has none, and it reuses the
            // same vid and uid parameters as the detail request.
            httpClient.get("https://www.videoapp.example/api/v3/app/package/get", videoParams, new PackageListCallback(this));
        }
    }

    public final void showDetailFragment() {
        // 按历史记录决定播放集数
        if (episodeByHistory) {
            // VIP users resume at the history episode. Other users are capped at the unlocked
            // count, so history 12 with unlock_num 8 starts at episode 8.
            if (userSession.isVip()) {
                playIndex = dramaInfo.history_episode_num;
            } else {
                playIndex = Math.min(dramaInfo.history_episode_num, dramaInfo.unlock_num);
            }
        }
        String data = JsonUtils.toJson(dramaInfo);
        DramaDetailFragment fragment = new DramaDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("Data", data);
        bundle.putInt("PlayIndex", playIndex);
        fragment.setArguments(bundle);
        detailFragment = fragment;
        // The fragment's pageUnlockHelper is a DramaTask in mode 0 that holds this activity.
        detailFragment.pageUnlockHelper = new DramaTask(0, this);
        FragmentManager manager = getSupportFragmentManager();
        // 不加入回退栈
        FragmentTransaction transaction = manager.beginTransaction();
        // The fragment is added without a back-stack entry, so back leaves the activity instead of
        // removing the fragment. switchDrama finds it through detailFragment rather than through
        // this tag.
        transaction.add(R.id.fl_container, detailFragment, this.getClass().getSimpleName());
        transaction.commit();
        memberOfferTimer.startTimer();
    }

    /**
     * Does nothing until dramaInfo is loaded. It saves the episode the fragment is playing now,
     * not the starting episode.
     */
    public final void saveHistory() {
        if (dramaInfo == null) return;
        HashMap<String, Object> params = new HashMap<>();
        params.put("uid", userSession.getUid());
        params.put("vid", dramaInfo.vid);
        params.put("name", dramaInfo.name);
        params.put("episode_num", detailFragment.playIndex);
        httpClient.post("https://www.videoapp.example/api/history/save", params, null);
    }

    /**
     * Opens the paid-content dialog with a DramaPlayCallback2 in mode 2 as its listener, and
     * pauses the member offer timer while the dialog shows.
     */
    public static void showPaidContentDialog(DramaPlayActivity2 activity) {
        PaidContentDialog dialog = new PaidContentDialog();
        dialog.dismissListener = new DramaPlayCallback2(activity, 2);
        dialog.showDialog(activity.getSupportFragmentManager());
        activity.memberOfferTimer.stopTimer();
    }

    public static void fetchUserInfo(DramaPlayActivity2 activity) {
        // A loading dialog is shown, then the user info request runs; the response is handled by
        // PlayRequestCallback in mode 1.
        LoadingDialog.show(activity.activity);
        HashMap<String, Object> params = new HashMap<>();
        params.put("uid", activity.userSession.getUid());
        activity.httpClient.get("https://www.videoapp.example/api/user/info", params, new PlayRequestCallback(activity, 1));
    }

    public final void showPurchaseGuide() {
        // Any open member dialog is dismissed so only the guide shows; the member dialog object is
        // kept for reuse.
        if (memberDialog != null) {
            memberDialog.dismiss();
        }
        PurchaseGuideDialog dialog = new PurchaseGuideDialog();
        dialog.presenter = new DramaPlayCallback2(this, 0);
        dialog.showDialog(getSupportFragmentManager());
        memberOfferTimer.stopTimer();
    }

    private void initHelper() {

        payManager = new PayManager(this, new PurchaseDialogTask(this, 1));

        wxPayManager = new WxPayManager(this);
        memberOfferTimer = new AppUpdater(new UnlockResultListener(this));
    }

    /**
     * Loads a rewarded video ad after noting the current unlock count. The ad callback is a
     * RewardVideoAdListener holding the activity.
     */
    public static void loadRewardAd(DramaPlayActivity2 activity) {

        activity.unlockNum = activity.dramaInfo.unlock_num;
        LoadingDialog.show(activity.activity);

        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(activity.activity);
        String adUnit = "YOUR_REWARD_AD_SLOT_ID"; // 默认激励视频广告位
        KeyValueStore store = new KeyValueStore("AD_CONFIG");
        String config = store.getString("AD_CONFIG");
        // Reads the cached ad placement list; a missing or empty cache gives an empty list, and
        // the default slot id stays.
        List<AdConfigInfo> adPlacementInfoList = StringUtils.isNotEmpty(config) ? StringUtils.parseList(AdConfigInfo.class, config) : new ArrayList<>();
        if (!adPlacementInfoList.isEmpty()) {
            config = store.getString("AD_CONFIG");
            adPlacementInfoList = StringUtils.isNotEmpty(config) ? StringUtils.parseList(AdConfigInfo.class, config) : new ArrayList<>();
            for (AdConfigInfo placementInfo : adPlacementInfoList) {
                // Uses the slot id of the first placement whose type value is 5; if none matches,
                // the default slot id is kept.
                if (placementInfo.getAd_slot_type_v2() == 5) {
                    adUnit = placementInfo.getAd_slot_id();
                    break;
                }
            }
        }
        AppLogger.log(2, "RewardVideoCode=" + adUnit);

        AdSlot adSlot = new AdSlot.Builder()

                //广告位id
                .setCodeId(adUnit)
                .setAdLoadType(TTAdLoadType.LOAD)
                .build();
        mTTAdNative.loadRewardVideoAd(adSlot, new RewardVideoAdListener(activity));
    }

    // 请求下一部剧
    public static void fetchNextEpisode(DramaPlayActivity2 activity, boolean positive) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("vid", activity.dramaInfo.vid);
        // The positive flag is passed through to UpdateCheckCallback in mode 4 unchanged.
        activity.httpClient.get("https://www.videoapp.example/api/v2/video/next", params, new UpdateCheckCallback(activity, 4, positive));
    }

    /**
     * Needs pendingDramaInfo to be set. It removes the current fragment, stops the timer and
     * copies the pending drama's data into dramaInfo, playIndex and vid. Then showDetailFragment
     * builds a new fragment and restarts the timer.
     */
    public static void switchDrama(DramaPlayActivity2 activity) {
        FragmentManager manager = activity.getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.remove(activity.detailFragment);
        transaction.commit();
        activity.memberOfferTimer.stopTimer();
        activity.dramaInfo = activity.pendingDramaInfo;
        // This starting episode can still be replaced inside showDetailFragment when
        // episodeByHistory is true.
        activity.playIndex = activity.pendingDramaInfo.history_episode_num;
        activity.vid = activity.pendingDramaInfo.vid;
        activity.pendingDramaInfo = null;
        activity.showDetailFragment();
    }

    public final void showPurchaseMember(boolean isPlaying) {
        // The member dialog is created once and reused, so purchaseStartTime marks its first
        // showing, not each later showing. The listener is replaced on every call.
        if (memberDialog == null) {
            memberDialog = new PurchaseMemberDialog2();
            purchaseStartTime = System.currentTimeMillis();
        }
        pageName = "DramaPlayActivity";
        if (isPlaying) {
            purchaseTrigger = "Manual";
        } else {
            purchaseTrigger = "Auto";
        }
        memberDialog.listener = new PayResultCallback(this, isPlaying);
        memberDialog.showDialog(getSupportFragmentManager());
        memberOfferTimer.stopTimer();
    }

    @Override
    public final void onBackPressed() {
        // RESULT_OK is set on every back press before the activity finishes.
        setResult(Activity.RESULT_OK);
        super.onBackPressed();
    }

    @Override
    public final ViewBinding createBinding() {
        return ActivityDramaPlayBinding.inflate(getLayoutInflater());
    }

    @Override
    public final void setupStatusBar() {
        ImmersionBar bar = ImmersionBar.with(this);
        bar.fitsSystemWindows(false);
        bar.statusBarDarkFont(true);
        bar.init();
    }

    @Override
    public final void afterInit() {
        binding.btnBack.setOnClickListener(new DramaPlayClickListener(this, 0));
        binding.rlBottom.setOnClickListener(new DramaPlayClickListener(this, 1));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // One-shot flag: the agreement is queried once, then the flag is cleared.
        if (needResume) {
            payManager.queryAgreement();
            needResume = false;
        }
    }

    @Override
    public final void onPause() {
        // History is saved before the superclass pause on every pause, so the current episode is
        // recorded even if the activity never resumes.
        saveHistory();
        super.onPause();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Drops queued pay manager messages so none run after the activity is gone.
        payManager.handler.removeCallbacksAndMessages(null);
        // The offer timer is stopped here as well, so it cannot fire after the activity is
        // destroyed.
        memberOfferTimer.stopTimer();
    }

    @Subscribe
    public void onReceiveMsg(EventMessage message) {
        if (message.getType() == 2 /* pay msg */) {
            // A result of 0 checks the order through wxPayManager. A result of -2 is treated as a
            // cancel and any other value as a failure; both are reported, then a DramaPlayRunnable
            // is posted 50ms later with a different mode.
            if (message.getResult() == 0) {
                wxPayManager.queryOrder(new WxEntryFinisher(this, 5));
            } else if (message.getResult() == -2) {
                ToastUtils.show(R.string.pay_cancel);
                PurchaseUtils.reportPayCancel(purchaseStartTime, pageName, purchaseTrigger, "PurchaseMemberDialog2");
                binding.getRoot().postDelayed(new DramaPlayRunnable(this, 0), 50L);
            } else {
                ToastUtils.show(R.string.pay_failed);
                PurchaseUtils.reportPayFailed(purchaseStartTime, pageName, purchaseTrigger, "PurchaseMemberDialog2");
                binding.getRoot().postDelayed(new DramaPlayRunnable(this, 1), 50L);
            }
        }
    }

}
