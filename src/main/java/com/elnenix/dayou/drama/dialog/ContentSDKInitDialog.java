/*
 * Shows a fixed, non-cancelable notice at 80% of the screen width, which the user closes with its
 * confirm button.
 */
package com.elnenix.dayou.drama.dialog;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnenix.dayou.drama.common.base.BaseDialogFragment;
import com.elnenix.dayou.drama.databinding.DialogSdkInitToastBinding;

import ui.DialogUtils;

import app.pay.DisplayUtil;

public class ContentSDKInitDialog extends BaseDialogFragment<DialogSdkInitToastBinding> {
    public static final int DEFAULT_CODE = 0;

    @NonNull
    @Override
    public final ViewBinding createBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return DialogSdkInitToastBinding.inflate(inflater, container, false);
    }

    @Override
    public final void initData() {
        DialogUtils.setupWindow(0, window);
        WindowManager.LayoutParams attributes = window.getAttributes();
        // A 1080 px wide screen gives 864 px; the height is not changed here.
        attributes.width = DisplayUtil.getScreenWidthPx() * 8 / 10;
        window.setAttributes(attributes);
        // Back press and outside taps are ignored, so the confirm button's dismiss is the user's
        // way out.
        setCancelable(false);
    }

    @Override
    public final void initView() {
        binding.tvConfirm.setOnClickListener((v) -> {
            dismiss();
        });
    }
}
