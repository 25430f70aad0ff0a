/*
 * Renders the profile tab from UserSession and AppConfig, and sends the login and user-info
 * requests. initView creates the payment manager, draws the user state and, when ads are enabled,
 * requests one banner ad handled by ProfileAdListener. login posts device and app details to the
 * login endpoint, with ProfileLoginCallback code 1. Showing the tab again redraws it and fetches
 * user info under code 0. updateUserView is the one place that maps login, VIP and membership
 * state to widgets, and it runs on setup, resume, show and countdown end.
 */
package com.elnenix.dayou.drama.ui.main;

import cn.iwgang.countdownview.DynamicConfig;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.lelemao.duoxl.R;
import com.elnenix.dayou.drama.common.base.BaseFragment;
import com.elnenix.dayou.drama.databinding.FragmentProfileBinding;

import device.DeviceUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import config.AdConfig;
import data.AppConfig;
import data.UserSession;

import app.pay.AppUpdater;
import app.pay.DisplayUtil;
import app.pay.WxPayManager;

import loading.LoadingDialog;

import listener.ProfileAdListener;
import listener.ProfileClickListener;
import listener.ProfileLoginCallback;
import util.ImageLoader;

public class ProfileFragment extends BaseFragment<FragmentProfileBinding> {
    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentProfileBinding.inflate(inflater, container, false);
    }

    public static final int DEFAULT_INDEX = 0;

    public WxPayManager wxPayManager;
    public final UserSession userSession = new UserSession(0);
    public final AppConfig appConfig = new AppConfig();


    @Override
    public final void initView() {
        // Assigned here, so wxPayManager is null until initView has run.
        wxPayManager = new WxPayManager(hostActivity);
        updateUserView();
        if (appConfig.isAdEnabled()) {
            //Banner广告
            TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(hostActivity);
            // Accepted size is 90% by 60% of screen width, multiplied before dividing; a 1080 px
            // screen asks for 972 x 648.
            AdSlot adSlot = new AdSlot.Builder().setCodeId(new AdConfig().getBannerCodeId()).setImageAcceptedSize(DisplayUtil.getScreenWidthPx() * 9 / 10, DisplayUtil.getScreenWidthPx() * 3 / 5).setAdCount(1).build();

            mTTAdNative.loadBannerExpressAd(adSlot, new ProfileAdListener(this));
        }
    }

    @Override
    public final void afterInit() {

        // Codes 0 to 6 tell ProfileClickListener which of the seven controls was tapped.
        binding.btnBindWechat.setOnClickListener(new ProfileClickListener(this, 0));

        binding.btnCopy.setOnClickListener(new ProfileClickListener(this, 1));
        binding.btnLogin.setOnClickListener(new ProfileClickListener(this, 2));
        binding.ivMember.setOnClickListener(new ProfileClickListener(this, 3));
        binding.txtWatchHistory.setOnClickListener(new ProfileClickListener(this, 4));
        binding.layoutCustomerService.setOnClickListener(new ProfileClickListener(this, 5));
        binding.txtSetting.setOnClickListener(new ProfileClickListener(this, 6));
    }

    public final void login() {
        // The loading dialog is shown before the request, and this method never dismisses it.
        LoadingDialog.show(hostActivity);

        AppUpdater updater = new AppUpdater(hostActivity);
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", 1);
        params.put("client_id", updater.getDeviceId());
        params.put("client_name", AppUpdater.getDeviceName());
        params.put("app_version", updater.getVersionName());
        params.put("system_version", Build.VERSION.RELEASE);

        params.put("androidid", DeviceUtils.getAndroidId(hostActivity));
        params.put("oaid", DeviceUtils.getOaid(hostActivity));
        // uid is added only for an existing session, so a first login sends only device and app
        // fields.
        if (userSession.isLogin()) {
            params.put("uid", userSession.getUid());
        }
        httpClient.post("https://www.drama.example/api/v2/user/login", params, new ProfileLoginCallback(this, 1));
    }

    public final void updateUserView() {
        //判断用户是否已登录
        if (userSession.isLogin()) {
            //隐藏/显示未登录时部分控件
            binding.btnLogin.setVisibility(View.GONE);
            binding.userInfo.setVisibility(View.VISIBLE);
            binding.username.setText(userSession.getUsername());
            // Missing user info puts an empty id into the formatted string instead of failing.
            binding.userID.setText(getString(R.string.userID, userSession.getUserInfo() != null ? userSession.getUserInfo().getUuid() : ""));
            // The bind button needs a config, wechat_show equal to 1, and a user not marked as
            // bound; null user info counts as unbound.
            binding.btnBindWechat.setVisibility(appConfig.getConfig() != null && appConfig.getConfig().getWechat_show() == 1 && (userSession.getUserInfo() == null || !userSession.getUserInfo().isBindWechat()) ? View.VISIBLE : View.GONE);
            ImageLoader.load(userSession.getUserInfo() != null ? userSession.getUserInfo().getAvatar() : "", hostActivity, binding.avatar, R.drawable.ic_mine_avatar_default);
            if (userSession.isVip()) {
                binding.ivMember.setVisibility(View.GONE);

                // setCompoundDrawables draws nothing without bounds, so they are set to the
                // drawable's minimum size; a null drawable just clears that slot.
                Drawable currentDrawable = ContextCompat.getDrawable(hostActivity, R.drawable.icon_svip);
                if (currentDrawable != null) {
                    currentDrawable.setBounds(0, 0, currentDrawable.getMinimumWidth(), currentDrawable.getMinimumHeight());
                }
                binding.username.setCompoundDrawables(null, null, currentDrawable, null);

                binding.memberTimeLayout.setVisibility(View.VISIBLE);
                binding.expiredTitle.setVisibility(View.VISIBLE);
                // Stays 0 without user info, and that value falls into the countdown branch below.
                long remaining = 0L;
                if (userSession.getUserInfo() != null) {
                    long expiredAt = 0L;
                    try {
                        // Expiry is read as seconds and scaled to milliseconds, so 90 becomes
                        // 90000.
                        expiredAt = Long.parseLong(userSession.getUserInfo().getExpired_date()) * 1000L;
                    } catch (Exception e) {
                        // an unparsable date counts as 0
                    }
                    remaining = expiredAt - System.currentTimeMillis();
                }
                // One day or less left (86,400,000 ms) shows a live countdown instead of a date;
                // expiries already past give negative values and land here too.
                boolean threshold = remaining <= 86400000L;
                if (threshold) {
                    binding.expiredTitle.setText(R.string.member_expired_time2);
                    binding.expiredTime.setVisibility(View.GONE);
                    binding.expiredCountDown.setVisibility(View.VISIBLE);
                    binding.expiredCountDown.dynamicShow(new DynamicConfig.Builder().setShowHour(true).build());
                    long countdown = 0L;
                    if (userSession.getUserInfo() != null) {
                        try {
                            // Parsed again rather than reusing remaining, so it differs only by
                            // the time between the two clock reads.
                            countdown = Long.parseLong(userSession.getUserInfo().getExpired_date()) * 1000L;
                        } catch (Exception e) {
                            // an unparsable date counts as 0
                        }
                        countdown -= System.currentTimeMillis();
                    }
                    // When the countdown ends, the listener set below calls updateUserView again
                    // to redraw from the current session.
                    binding.expiredCountDown.start(countdown);
                    //给countDownView设置监听
                    binding.expiredCountDown.setOnCountdownEndListener(cv -> updateUserView());
                } else {
                    binding.expiredTitle.setText(R.string.member_expired_time);
                    binding.expiredTime.setVisibility(View.VISIBLE);
                    binding.expiredCountDown.setVisibility(View.GONE);
                    String expiredText = "";
                    if (userSession.getUserInfo() != null) {
                        long expiredAt = 0L;
                        try {
                            // An unparsable value leaves the time at 0, which is then formatted as
                            // a date instead of leaving the text empty.
                            expiredAt = Long.parseLong(userSession.getUserInfo().getExpired_date()) * 1000L;
                        } catch (Exception e) {
                            // an unparsable date counts as 0
                        }
                        Date date = new Date(expiredAt);
                        try {
                            // Uses the device's default locale with a year-month-day pattern.
                            expiredText = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date);
                        } catch (Exception e) {
                            // keep the empty text
                        }
                    }
                    binding.expiredTime.setText(expiredText);
                }
            } else {
                // Not VIP but membership enabled: shows the no-badge icon, the member entry and a
                // title with neither date nor countdown.
                if (userSession.isMemberEnabled()) {
                    Drawable currentDrawable = ContextCompat.getDrawable(hostActivity, R.drawable.icon_svip_none);
                    if (currentDrawable != null) {
                        currentDrawable.setBounds(0, 0, currentDrawable.getMinimumWidth(), currentDrawable.getMinimumHeight());
                    }
                    binding.username.setCompoundDrawables(null, null, currentDrawable, null);

                    binding.ivMember.setVisibility(View.VISIBLE);
                    binding.memberTimeLayout.setVisibility(View.VISIBLE);
                    binding.expiredTitle.setVisibility(View.VISIBLE);
                    binding.expiredTitle.setText(R.string.member_expired_time3);
                    binding.expiredTime.setVisibility(View.GONE);
                    binding.expiredCountDown.setVisibility(View.GONE);
                } else {
                    // Membership disabled: the name badge is cleared and the whole expiry block is
                    // hidden.
                    binding.username.setCompoundDrawables(null, null, null, null);
                    binding.ivMember.setVisibility(View.VISIBLE);
                    binding.memberTimeLayout.setVisibility(View.GONE);
                }
            }
        } else {
            // Logged out: resets the avatar to the default and shows only the login button and the
            // member icon.
            binding.avatar.setImageResource(R.drawable.ic_mine_avatar_default);
            binding.btnLogin.setVisibility(View.VISIBLE);
            binding.userInfo.setVisibility(View.GONE);
            binding.ivMember.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            //隐藏/显示登录时部分控件s
            updateUserView();
            // After the immediate redraw from cached data, user info is requested and handled by
            // ProfileLoginCallback code 0.
            HashMap<String, Object> params = new HashMap<>();
            params.put("uid", userSession.getUid());
            httpClient.get("https://www.drama.example/api/user/info", params, new ProfileLoginCallback(this, 0));
        }
    }

    @Override
    public final void onResume() {
        // Redraws from the session without a network request, unlike onHiddenChanged, which also
        // fetches user info.
        super.onResume();
        //隐藏/显示登录时部分控件
        updateUserView();
    }
}
