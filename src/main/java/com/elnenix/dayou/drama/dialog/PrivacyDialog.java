/*
 * Shows a non-cancelable privacy consent dialog at 90% of the screen width. Its body is formatted
 * around the app name, with the user agreement and privacy policy names colored in appColor.
 * Button taps go to an optional ActionTask, and the code here does not dismiss the dialog, so
 * closing is up to the listener or the caller.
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
import com.elnenix.dayou.drama.databinding.DialogPrivacyAgreementBinding;

import core.ActionTask;

import text.LinkTextBuilder;

import app.pay.DisplayUtil;

import ui.DialogUtils;

public class PrivacyDialog extends BaseDialogFragment<DialogPrivacyAgreementBinding> {
    public static final int DEFAULT_CODE = 0;

    /*CallBack*/
    public ActionTask listener;

    @NonNull
    @Override
    public final ViewBinding createBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return DialogPrivacyAgreementBinding.inflate(inflater, container, false);
    }

    @Override
    public final void initView() {
        String appName = getString(R.string.app_name);
        String userAgreement = getString(R.string.agreement);
        String privacyAgreement = getString(R.string.privacy);
        // The app name is put into privacy_agreement_content before the builder receives the text.
        String string = hostActivity.getString(R.string.privacy_agreement_content, appName);
        LinkTextBuilder builder = new LinkTextBuilder();
        builder.content = string;
        builder.textView = binding.tvContent;
        builder.context = binding.tvContent.getContext();
        builder.spans.add(new ColorSpan(userAgreement, ContextCompat.getColor(hostActivity, R.color.appColor)));
        builder.spans.add(new ColorSpan(privacyAgreement, ContextCompat.getColor(hostActivity, R.color.appColor)));
        // An empty handler, so taps on the colored names do nothing further.
        builder.clickListener = (txt) -> {
        };
        builder.build();
    }

    @Override
    public final void afterInit() {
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
        // Wider than the 8/10 used in the other dialogs: a 1080 px screen gives 1080 * 9 / 10 =
        // 972 px.
        attributes.width = DisplayUtil.getScreenWidthPx() * 9 / 10;
        window.setAttributes(attributes);
        setCancelable(false);
    }
}
