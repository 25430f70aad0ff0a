/*
 * Shows a permission prompt whose content comes entirely from its layout, with cancel and confirm
 * buttons. Both buttons use one listener class, told apart by codes 0 and 1. It reads no arguments
 * and initView does nothing. initData sizes the window and makes the dialog non-cancelable, so the
 * back key and outside taps do not dismiss it.
 */
package com.elnenix.dayou.drama.dialog;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.elnenix.dayou.drama.common.base.BaseDialogFragment;
import com.elnenix.dayou.drama.databinding.DialogPermissionToastBinding;

import ui.DialogUtils;

import app.pay.DisplayUtil;

import listener.PermissionDialogClickListener;

/**
 * 请求系统权限弹窗
 */
public class RequestPermissionsDialog extends BaseDialogFragment<DialogPermissionToastBinding> {

    public static final int DEFAULT_FLAG = 0;

    @Override
    public final void afterInit() {
        binding.tvCancel.setOnClickListener(new PermissionDialogClickListener(this, 0));
        binding.tvConfirm.setOnClickListener(new PermissionDialogClickListener(this, 1));
    }

    @Override
    public final DialogPermissionToastBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return DialogPermissionToastBinding.inflate(inflater, container, false);
    }

    @Override
    public final void initView() {

    }

    @Override
    public final void initData() {
        DialogUtils.setupWindow(0, window);
        WindowManager.LayoutParams windowParam = window.getAttributes();
        // Width is 90% of the screen, multiplied before dividing to keep integer precision. For
        // example, a 1080 px screen gives 1080 * 9 / 10 = 972 px.
        windowParam.width = DisplayUtil.getScreenWidthPx() * 9 / 10;
        window.setAttributes(windowParam);
        setCancelable(false);
    }

}
