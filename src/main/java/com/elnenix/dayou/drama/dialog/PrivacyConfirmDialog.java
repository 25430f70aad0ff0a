/*
 * Shows a non-cancelable consent dialog whose body names the user agreement and the privacy policy
 * in the app color, built once in initView through LinkTextBuilder. Each button reports the choice
 * to an optional ActionTask and then dismisses the dialog. initData sizes the window to 80% of the
 * screen width.
 */
package com.elnenix.dayou.drama.dialog;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import span.ColorSpan;

import com.lelemao.duoxl.R;
import com.elnenix.dayou.drama.common.base.BaseDialogFragment;
import com.elnenix.dayou.drama.databinding.DialogConfirmPrivacyAgreementBinding;

import core.ActionTask;

import text.LinkTextBuilder;

import app.pay.DisplayUtil;

import ui.DialogUtils;

public class PrivacyConfirmDialog extends BaseDialogFragment<DialogConfirmPrivacyAgreementBinding> {
    public static final int DEFAULT_CODE = 0;

    /*CallBack*/
    public ActionTask listener;

    @NonNull
    @Override
    public final ViewBinding createBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return DialogConfirmPrivacyAgreementBinding.inflate(inflater, container, false);
    }

    @Override
    public final void initView() {
        // These plain names, with no wrapping format, become the colored spans in the
        // login_agreement_privacy body.
        String userAgreement = getString(R.string.agreement);
        String privacyAgreement = getString(R.string.privacy);
        String string = hostActivity.getString(R.string.login_agreement_privacy);
        LinkTextBuilder builder = new LinkTextBuilder();
        builder.content = string;
        builder.textView = binding.tvContent;
        builder.context = binding.tvContent.getContext();
        builder.spans.add(new ColorSpan(userAgreement, ContextCompat.getColor(hostActivity, R.color.appColor)));
        builder.spans.add(new ColorSpan(privacyAgreement, ContextCompat.getColor(hostActivity, R.color.appColor)));
        // Link taps take no further action here.
        builder.clickListener = (txt) -> {
        };
        builder.build();
    }

    @Override
    public final void afterInit() {
        // The dialog is not cancelable; each button tells the listener, then closes it.
        binding.tvCancel.setOnClickListener((v) -> {
            // The listener runs before dismiss, so it is called while the dialog is still showing.
            if (listener != null) listener.onCancel();
            dismiss();
        });
        binding.tvConfirm.setOnClickListener((v) -> {
            if (listener != null) listener.onConfirm();
            dismiss();
        });
    }

    @Override
    public final void initData() {
        DialogUtils.setupWindow(0, window);
        WindowManager.LayoutParams attributes = window.getAttributes();
        // A 1080 px wide screen gives 864 px.
        attributes.width = DisplayUtil.getScreenWidthPx() * 8 / 10;
        window.setAttributes(attributes);
        // Back press and outside taps are ignored, leaving the buttons as the way to close it.
        setCancelable(false);
    }
}
