/*
 * Shows a non-cancelable pause dialog about nine tenths of the screen wide. While the dialog is
 * open, a loading view runs and one banner express ad is requested, with its size derived from the
 * screen width. The load result is handed to a NativeAdLoadListener holding this dialog, and the
 * play button is bound to a TaggedTask in mode 0. dismissListener is a public hook for callers.
 */
package com.elnenix.dayou.drama.ui.drama;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.viewbinding.ViewBinding;

import app.drama.callback.NativeAdLoadListener;
import app.drama.callback.TaggedTask;
import app.pay.DisplayUtil;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.elnenix.dayou.drama.common.base.BaseDialogFragment;
import com.elnenix.dayou.drama.databinding.DialogDramaPauseBinding;

import core.ActionTask;

import ui.DialogUtils;

import config.AdConfig;

public class DramaPauseDialog extends BaseDialogFragment<DialogDramaPauseBinding> {

    public static final int DEFAULT_VALUE = 0;  // 定义一个常用默认值作为常量

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        return DialogDramaPauseBinding.inflate(inflater, viewGroup, false);
    }

    @Override
    public final void initView() {
        // The loading view is started before the ad request so something is shown while the ad
        // loads.
        binding.loadingView.start();

        // 创建 TTAdNative 实例去加载广告
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(activity);
        AdSlot adSlot = new AdSlot.Builder()

                .setCodeId(new AdConfig().getBannerCodeId())
                .setImageAcceptedSize(DisplayUtil.getScreenWidthPx() * 4 / 5, DisplayUtil.getScreenWidthPx() * 8 / 15)
                .setAdCount(1) // 请求广告数量为1条
                .build();
        // The ad callback receives this dialog, so it can act on the dialog's views once the ad
        // arrives.
        mTTAdNative.loadBannerExpressAd(adSlot, new NativeAdLoadListener(this));
    }

    @Override
    public final void initData() {
        DialogUtils.setupWindow(DEFAULT_VALUE, window);
        WindowManager.LayoutParams params = window.getAttributes();
        // 9/10 of the screen width, for example 972px on a 1080px screen.
        params.width = DisplayUtil.getScreenWidthPx() * 9 / 10;
        window.setAttributes(params);
        // Back presses and outside taps cannot dismiss the dialog; it has to be closed from code.
        this.setCancelable(false);
    }

    @Override
    public final void afterInit() {
        binding.btnPlay.setOnClickListener(new TaggedTask(0, this));
    }

    public ActionTask dismissListener;
}
