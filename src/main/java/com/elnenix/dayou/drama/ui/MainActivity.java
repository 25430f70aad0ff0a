/*
 * Hosts three tabs and sends a drama tap through login and membership checks before opening the
 * player. initView builds the pay managers, the ACCOUNT-mode UserSession and the tab listeners,
 * shows the home tab and subscribes to EventBus; onDestroy unsubscribes. checkAndPlay stores the
 * drama's vid in a field, so the login callback, the member sheet or the direct path can later
 * reach launchDramaPlay with it. onResume and onReceiveMsg finish payments that return from
 * another app.
 */
package com.elnenix.dayou.drama.ui;

import android.content.Intent;
import android.os.Build;

import listener.ScreenCallback;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBinding;

import com.lelemao.duoxl.R;
import com.elnenix.dayou.drama.common.base.BaseActivity;
import com.elnenix.dayou.drama.databinding.ActivityMainBinding;
import com.elnenix.dayou.drama.model.EventMessage;
import com.elnenix.dayou.drama.ui.drama.DramaPlayActivity2;
import com.elnenix.dayou.drama.ui.drama.PurchaseMemberDialog2;
import com.elnenix.dayou.drama.ui.main.DiscoveryFragment;
import com.elnenix.dayou.drama.ui.main.HomeFragment;
import com.elnenix.dayou.drama.ui.main.ProfileFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.HashMap;

import app.pay.ActivityStack;
import app.pay.AppUpdater;
import app.pay.PayManager;
import app.pay.WxPayManager;
import app.ui.callbacks.ActionDispatcher;
import app.ui.callbacks.MainMenuClickListener;
import app.ui.callbacks.PurchaseDialogTask;
import app.ui.callbacks.UserInfoCallback;
import app.wxentry.WxEntryFinisher;
import data.UserSession;
import device.DeviceUtils;
import loading.LoadingDialog;
import toast.ToastUtils;

/**
 * Main screen: three tabs kept as hidden/shown fragments, the background user refresh, and the
 * route from a tapped drama to the player (login first, then the member offer for non-members).
 */
public class MainActivity extends BaseActivity<ActivityMainBinding> {
    /**
     * Also recorded as purchaseFrom when checkAndPlay opens the member sheet.
     */
    public static String TAG = "MainActivity";
    /**
     * These tags name the fragments in the manager and choose the target in showFragment.
     */
    public static String HOME_TAG = "home";
    public static String DISCOVERY_TAG = "discovery";
    public static String PROFILE_TAG = "profile";

    /**
     * All three are created together on the first showFragment call.
     */
    public HomeFragment homeFragment;
    public DiscoveryFragment discoveryFragment;
    public ProfileFragment profileFragment;
    public UserSession userStore;
    public AppUpdater appUpdater;
    public PayManager payManager;
    public WxPayManager wxPayManager;
    /**
     * When true, the next onResume queries the agreement once and then clears it.
     */
    public boolean pendingPaymentCheck;
    public long lastShowTime;
    /**
     * Set together in checkAndPlay just before the member sheet opens: the opening time, TAG and
     * "Auto".
     */
    public long purchaseTime;
    public String purchaseFrom;
    public String purchaseType;
    /**
     * Kept across the login or purchase detour; launchDramaPlay reads it.
     */
    public String vid;

    @Override
    public final ViewBinding createBinding() {
        return ActivityMainBinding.inflate(getLayoutInflater());
    }

    @Override
    public final void initView() {
        payManager = new PayManager(this, new PurchaseDialogTask(this, 0));
        wxPayManager = new WxPayManager(this);
        userStore = new UserSession(0);
        appUpdater = new AppUpdater(this);
        resultCallback = new ScreenCallback(0, this);
        binding.tabHome.setOnClickListener(new MainMenuClickListener(this, 0));
        binding.tabDiscovery.setOnClickListener(new MainMenuClickListener(this, 1));
        binding.tabProfile.setOnClickListener(new MainMenuClickListener(this, 2));
        // The first call also creates all three fragments, then adds and shows home.
        showFragment(HOME_TAG);
        // Registered here and unregistered in onDestroy, so onReceiveMsg only receives messages
        // while the screen exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public final void afterInit() {
        // Background refresh of the saved user; UserInfoCallback mode 0 only logs errors.
        if (userStore.isLogin()) {
            HashMap hashMap = new HashMap();
            hashMap.put("uid", userStore.getUid());
            httpClient.get("https://www.drama.example/api/user/info", hashMap, new UserInfoCallback(this, 0));
        }
    }

    /**
     * Each fragment is added once and then hidden or shown, so each one keeps its state and sees
     * onHiddenChanged.
     */
    public final void showFragment(String tag) {
        // Checking home alone is enough, because the three are only ever created together.
        if (homeFragment == null) {
            homeFragment = new HomeFragment();
            discoveryFragment = new DiscoveryFragment();
            profileFragment = new ProfileFragment();
        }
        // Any tag other than the profile or discovery tag, null included, picks home; for example
        // "discovery" gives discoveryFragment and "xyz" gives homeFragment.
        Fragment target = PROFILE_TAG.equals(tag) ? profileFragment : DISCOVERY_TAG.equals(tag) ? discoveryFragment : homeFragment;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Added only the first time it is shown; later calls just show it, so it keeps its views
        // and state.
        if (!target.isAdded()) {
            transaction.add(R.id.fl_container, target, tag);
        }
        // Only fragments already added are hidden, so a tab never opened stays out of the manager.
        for (Fragment fragment : new Fragment[]{homeFragment, discoveryFragment, profileFragment}) {
            if (fragment != target && fragment.isAdded()) {
                transaction.hide(fragment);
            }
        }
        // commitNow applies the change before the tab states below are set; AllowingStateLoss lets
        // it run even after state has been saved, though that change may then be lost if the
        // screen is recreated.
        transaction.show(target).commitNowAllowingStateLoss();
        // Exactly one tab ends up selected, the one matching target.
        binding.tabHome.setSelected(target == homeFragment);
        binding.tabDiscovery.setSelected(target == discoveryFragment);
        binding.tabProfile.setSelected(target == profileFragment);
    }

    public final void checkAndPlay(String vid) {
        // Stored before any branch, so every path to launchDramaPlay uses this vid.
        this.vid = vid;
        if (!userStore.isLogin()) {
            // Device login first; UserInfoCallback mode 1 saves the user and plays.
            LoadingDialog.show(activity);
            // A fresh AppUpdater built on activity supplies the device id and version name, rather
            // than the appUpdater field.
            AppUpdater updater = new AppUpdater(activity);
            HashMap<String, Object> params = new HashMap<>();
            params.put("type", 1);
            params.put("client_id", updater.getDeviceId());
            params.put("client_name", AppUpdater.getDeviceName());
            params.put("app_version", updater.getVersionName());
            params.put("system_version", Build.VERSION.RELEASE);
            params.put("androidid", DeviceUtils.getAndroidId(activity));
            params.put("oaid", DeviceUtils.getOaid(activity));
            httpClient.post("https://www.drama.example/api/v2/user/login", params, new UserInfoCallback(this, 1));
            return;
        }
        // Reached only with a saved user; isVip reads that saved user again from the store.
        if (!userStore.isVip()) {
            purchaseTime = System.currentTimeMillis();
            purchaseFrom = TAG;
            purchaseType = "Auto";
            PurchaseMemberDialog2 dialog = new PurchaseMemberDialog2();
            dialog.listener = new ActionDispatcher(1, this);
            dialog.showDialog(getSupportFragmentManager());
            return;
        }
        launchDramaPlay();
    }

    public final void launchDramaPlay() {
        Intent intent = new Intent(this, DramaPlayActivity2.class);
        intent.putExtra("vid", vid);
        // Started through resultLauncher, so the player's result comes back to this screen rather
        // than being dropped.
        resultLauncher.launch(intent);
    }

    /**
     * Uses the saved uid, which getUid gives as 0 when no user is saved.
     */
    public static void refreshMemberInfo(MainActivity mainActivity) {
        LoadingDialog.show(mainActivity.activity);
        HashMap hashMap = new HashMap();
        hashMap.put("uid", mainActivity.userStore.getUid());
        mainActivity.httpClient.get("https://www.drama.example/api/user/info", hashMap, new UserInfoCallback(mainActivity, 1));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // An agreement signed in the Alipay app is checked once when the user comes back.
        if (pendingPaymentCheck) {
            payManager.queryAgreement();
            // Cleared after the query, so later resumes do not query again.
            pendingPaymentCheck = false;
        }
    }

    @Override
    public final void onDestroy() {
        // Unregistered before super.onDestroy, so no message reaches a screen being torn down.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * The WeChat answer to a payment from the member sheet; a paid answer is checked with the
     * backend before the membership is refreshed. A screen opened above this one (the player, the
     * member page) handles its own payments.
     */
    @Subscribe
    public void onReceiveMsg(EventMessage message) {
        // Only type 2 counts, and only when this screen is the last entry in
        // ActivityStack.activities, meaning it is on top.
        if (message.getType() == 2 && ActivityStack.activities.get(ActivityStack.activities.size() - 1) == this) {
            // 0 starts the backend order check; -2 toasts pay_cancel; any other code, for example
            // -1, toasts pay_failed.
            if (message.getResult() == 0) {
                wxPayManager.queryOrder(new WxEntryFinisher(this, 4));
            } else {
                ToastUtils.show(message.getResult() == -2 ? R.string.pay_cancel : R.string.pay_failed);
            }
        }
    }
}
