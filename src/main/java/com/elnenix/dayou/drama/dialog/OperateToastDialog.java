/*
 * Shows a two-button dialog at 80% of the screen width and forwards its taps to a caller-supplied
 * ActionTask. It fills in no content, and its code here does not dismiss it.
 */
package com.elnenix.dayou.drama.dialog;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnenix.dayou.drama.common.base.BaseDialogFragment;
import com.elnenix.dayou.drama.databinding.DialogOperateToastBinding;

import core.ActionTask;

import ui.DialogUtils;

import app.pay.DisplayUtil;

public class OperateToastDialog extends BaseDialogFragment<DialogOperateToastBinding> {
    public static final int DEFAULT_CODE = 0;

    /*CallBack*/
    public ActionTask listener;

    @NonNull
    @Override
    public final ViewBinding createBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return DialogOperateToastBinding.inflate(inflater, container, false);
    }

    @Override
    public final void initView() {

    }

    @Override
    public final void afterInit() {
        // Neither handler closes the dialog, so closing is left to the listener or the caller.
        binding.tvCancel.setOnClickListener((v) -> {
            if (listener != null) listener.onCancel();
        });
        binding.tvConfirm.setOnClickListener((v) -> {
            if (listener != null) listener.onConfirm();
        });
    }

    @Override
    public final void initData() {
        DialogUtils.setupWindow(0, window);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = DisplayUtil.getScreenWidthPx() * 8 / 10;
        // Cancelability is not set here, so it stays as the base class leaves it.
        window.setAttributes(attributes);
    }
}
