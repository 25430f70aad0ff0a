/*
 * Limited-time offer dialog. It pins a breathing buy button near the bottom and picks the tag,
 * price and button images from a PayPackageInfo passed as JSON in the "Json" argument. A countdown
 * runs for the current package's seconds. Close and buy each get a PurchaseLimitedClickListener,
 * with 0 and 1 as their indexes. When the countdown ends, a ScreenCallback built with code 9 and
 * this dialog is notified. The dialog is full width, centred and not cancelable.
 */
package com.elnenix.dayou.drama.ui.drama;

import app.pay.DisplayUtil;
import app.pay.ViewAnimator;
import app.drama.callback.PurchaseLimitedClickListener;

import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import cn.iwgang.countdownview.DynamicConfig;

import util.StringUtils;

import json.JsonUtils;

import com.lelemao.duoxl.R;
import com.elnenix.dayou.drama.common.base.BaseDialogFragment;
import com.elnenix.dayou.drama.databinding.DialogLimitedPurchaseBinding;
import com.elnenix.dayou.drama.model.PayPackageInfo;

import core.ActionTask;

import data.AppConfig;

import ui.DialogUtils;
import listener.ScreenCallback;

public class PurchaseLimitedDialog extends BaseDialogFragment<DialogLimitedPurchaseBinding> {
    /**
     * Public so the animation started in initView can be reached from outside this class.
     */
    public ViewAnimator breathAnimator;
    public ActionTask presenter;

    @Override
    public final void afterInit() {
        binding.btnClose.setOnClickListener(new PurchaseLimitedClickListener(this, 0));
        binding.btnBuy.setOnClickListener(new PurchaseLimitedClickListener(this, 1));
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        return DialogLimitedPurchaseBinding.inflate(inflater, parent, false);
    }

    @Override
    public final void initView() {
        // FrameLayout params, so the gravity below places the button at the bottom centre of its
        // parent.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );

        // 获取屏幕高度，尚无屏幕参数时为 0
        DisplayMetrics displayMetrics = DisplayUtil.displayMetrics;
        // With no display metrics yet, the height is 0, which gives a zero bottom margin below.
        int screenHeight = displayMetrics != null ? displayMetrics.heightPixels : 0;

        // Integer division gives a thirteenth of the screen height; a 2340-pixel-tall screen gets
        // a 180-pixel margin.
        layoutParams.bottomMargin = screenHeight / 13;
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;

        binding.btnBuy.setLayoutParams(layoutParams);

        breathAnimator = new ViewAnimator(hostActivity, binding.btnBuy, R.anim.anim_breath);
        // A maxCount of Integer.MAX_VALUE makes the breathing effect repeat with no practical end.
        breathAnimator.maxCount = Integer.MAX_VALUE;
        breathAnimator.start();

        // With no arguments, or an empty Json string, the images and price text from the layout
        // are kept.
        if (getArguments() != null) {
            String data = getArguments().getString("Json", "");
            if (StringUtils.isNotEmpty(data)) {
                PayPackageInfo packageInfo = JsonUtils.fromJson(PayPackageInfo.class, data);
                // The price is a string parsed as a double, so both "0" and "0.00" count as free,
                // and a non-numeric price throws NumberFormatException. A free package gets the
                // second tag, a price shown as "0" and the agreement button image.
                if (Double.parseDouble(packageInfo.getPrice()) == 0.0) {
                    binding.discountedTitle.setImageResource(R.drawable.limited_purchase_tag2);
                    binding.discountedPrice.setText(getString(R.string.pay_rmb, "0"));
                    binding.btnBuy.setImageResource(R.drawable.limited_purchase_agreement_button);

                } else {
                    // Any non-zero price is shown exactly as the string arrived, with the first
                    // tag and the buy button image.
                    binding.discountedTitle.setImageResource(R.drawable.limited_purchase_tag1);
                    binding.discountedPrice.setText(getString(R.string.pay_rmb, packageInfo.getPrice()));
                    binding.btnBuy.setImageResource(R.drawable.limited_purchase_buy_button);
                }
            }
        }

        binding.countdownView.dynamicShow(new DynamicConfig.Builder().build());
        // Seconds are converted to milliseconds; for example, 600 seconds gives 600000 ms. A fresh
        // AppConfig is built just to read the current package.
        binding.countdownView.start(new AppConfig().getCurrentPackage().getSeconds() * 1000);
        binding.countdownView.setOnCountdownEndListener(new ScreenCallback(9, this));
    }

    @Override
    public final void initData() {
        DialogUtils.setupWindow(0, window);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Full width and centred; the height is not changed here.
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
        setCancelable(false);
    }
}
