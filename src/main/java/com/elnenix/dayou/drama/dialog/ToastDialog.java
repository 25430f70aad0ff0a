/*
 * Shows a confirmation dialog with a message taken from the "Content" argument, plus cancel and
 * confirm buttons. Both buttons are wired to one listener class with codes 0 and 1. The window is
 * 80% of the screen width, and the dialog cannot be dismissed with the back key or by tapping
 * outside.
 */
package com.elnenix.dayou.drama.dialog;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.elnenix.dayou.drama.common.base.BaseDialogFragment;
import com.elnenix.dayou.drama.databinding.DialogToastBinding;

import core.ActionTask;

import ui.DialogUtils;

import app.pay.DisplayUtil;

import listener.ToastClickListener;

/**
 * 二次确认弹窗
 */
public class ToastDialog extends BaseDialogFragment<DialogToastBinding> {

    public static final int DEFAULT_FLAG = 0;

    public ActionTask callback;

    @Override
    public final void afterInit() {
        binding.tvCancel.setOnClickListener(new ToastClickListener(this, 0));
        binding.tvConfirm.setOnClickListener(new ToastClickListener(this, 1));
    }

    @Override
    public final DialogToastBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        // This inflates with a null parent instead of container, so the root view's layout_
        // attributes are not resolved against a parent. The dialog's size comes from initData
        // instead.
        return DialogToastBinding.inflate(inflater, null, false);
    }

    @Override
    public final void initView() {
        if (null != getArguments()) {
            // The "" default shows an empty message when the key is absent, rather than passing
            // null.
            binding.tvContent.setText(getArguments().getString("Content", ""));
        }
    }

    @Override
    public final void initData() {
        DialogUtils.setupWindow(0, window);
        WindowManager.LayoutParams windowParam = window.getAttributes();
        // On a 1080 px wide screen this gives 1080 * 8 / 10 = 864 px.
        windowParam.width = DisplayUtil.getScreenWidthPx() * 8 / 10;
        window.setAttributes(windowParam);
        setCancelable(false);
    }

}
