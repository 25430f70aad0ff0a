/*
 * Shows a full-screen, non-cancelable dialog on a translucent background with back, buy and
 * reward-ad buttons. Each button hands this dialog to a PaidContentClickListener with its own
 * mode. The reward-ad button is visible only when the cached "CONFIG" JSON parses and
 * isShowRewardAD returns true. dismissListener is set by the caller, for example the play
 * activity.
 */
package com.elnenix.dayou.drama.ui.drama;

import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import app.drama.callback.PaidContentClickListener;
import app.util.KeyValueStore;

import util.StringUtils;

import json.JsonUtils;

import com.gyf.immersionbar.ImmersionBar;
import com.lelemao.duoxl.R;
import com.elnenix.dayou.drama.common.base.BaseDialogFragment;
import com.elnenix.dayou.drama.databinding.DialogPaidContentBinding;
import com.elnenix.dayou.drama.model.ConfigResp;

import core.ActionTask;

public class PaidContentDialog extends BaseDialogFragment<DialogPaidContentBinding> {

    public static final int DEFAULT_VALUE = 0;  // 定义一个常用默认值作为常量
    /**
     * Set by the caller before the dialog is shown; the play activity sets a DramaPlayCallback2 in
     * mode 2.
     */
    public ActionTask dismissListener;
    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        return DialogPaidContentBinding.inflate(inflater, viewGroup, false);
    }

    @Override
    public final void initView() {
        // 激励开关
        boolean showRewardAD = false;
        KeyValueStore store = new KeyValueStore("CONFIG");
        String config = store.getString("CONFIG");
        // A missing or empty cached config gives null, so the reward-ad button stays hidden.
        ConfigResp configResp = StringUtils.isNotEmpty(config) ? JsonUtils.fromJson(ConfigResp.class, config) : null;
        if (configResp != null) {
            // 显示或隐藏激励广告按钮
            config = store.getString("CONFIG");
            configResp = StringUtils.isNotEmpty(config) ? JsonUtils.fromJson(ConfigResp.class, config) : null;
            showRewardAD = configResp.isShowRewardAD();
        }
        // INVISIBLE rather than GONE, so the hidden button still takes up its layout space.
        binding.btnAD.setVisibility(showRewardAD ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public final void afterInit() {
        // Modes 0, 1 and 2 tell the shared listener class which button was pressed.
        binding.btnBack.setOnClickListener(new PaidContentClickListener(this, 0));
        binding.btnBuy.setOnClickListener(new PaidContentClickListener(this, 1));
        binding.btnAD.setOnClickListener(new PaidContentClickListener(this, 2));
    }

    @Override
    public final void initData() {
        window.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(activity, R.color.translucent)));
        WindowManager.LayoutParams params = window.getAttributes();
        // The window fills the screen in both directions so the translucent background covers the
        // content underneath.
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        // Neither outside taps nor the back key close the dialog, so it has to be dismissed from
        // code.
        dialog.setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    @Override
    public final void setupStatusBar() {
        ImmersionBar bar = ImmersionBar.with(this);
        // The navigation bar stays visible, and fitsSystemWindows keeps the content clear of the
        // system bars.
        bar.getBarParams().hideNavigationBar = false;
        bar.fitsSystemWindows(true);
        bar.statusBarDarkFont(true);
        bar.init();
    }

}
