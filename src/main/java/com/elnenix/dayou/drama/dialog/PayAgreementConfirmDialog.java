/*
 * Shows a non-cancelable agreement prompt whose text and confirm label depend on the int argument
 * "Type". The value 4 selects the payment-agreement variant, and any other value selects the
 * auto-pay variant. initView builds the body with LinkTextBuilder, coloring agreement names with
 * the highlight color. afterInit makes both buttons simply dismiss, with no callback to the
 * caller.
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
import com.elnenix.dayou.drama.databinding.DialogConfirmPayAgreementBinding;

import text.LinkTextBuilder;

import app.pay.DisplayUtil;

import ui.DialogUtils;

public class PayAgreementConfirmDialog extends BaseDialogFragment<DialogConfirmPayAgreementBinding> {
    public static final int DEFAULT_CODE = 0;

    @NonNull
    @Override
    public final ViewBinding createBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return DialogConfirmPayAgreementBinding.inflate(inflater, container, false);
    }

    @Override
    public final void initView() {
        // Without arguments, the body and confirm label keep the layout's text; getInt returns 0
        // for a missing "Type", which takes the else branch.
        if (getArguments() != null) {
            int type = getArguments().getInt("Type");
            // Both names pass through the same symbol_book_title format, so the span text is the
            // decorated form of each name.
            String payAgreement = getString(R.string.symbol_book_title, getString(R.string.txt_pay_agreement));
            String serviceProtocol = getString(R.string.symbol_book_title, getString(R.string.txt_autoPay_agreement));
            // Type 4 highlights only the payment agreement and labels the button as agreeing to
            // pay.
            if (type == 4) {
                String string = hostActivity.getString(R.string.read_pay_agreement);
                LinkTextBuilder builder = new LinkTextBuilder();
                builder.content = string;
                builder.textView = binding.tvContent;
                builder.context = binding.tvContent.getContext();
                builder.spans.add(new ColorSpan(payAgreement, ContextCompat.getColor(hostActivity, R.color.member_highlight_color)));
                // Link taps take no further action here.
                builder.clickListener = (txt) -> {
                };
                builder.build();
                binding.tvConfirm.setText(R.string.btn_agree_pay);
            } else {
                // Any other type highlights both the payment and the auto-pay agreements and
                // labels the button as agreeing to sign.
                binding.tvConfirm.setText(R.string.btn_agree_sign);
                String string = hostActivity.getString(R.string.read_autoPay_agreement_auto);
                LinkTextBuilder builder = new LinkTextBuilder();
                builder.content = string;
                builder.textView = binding.tvContent;
                builder.context = binding.tvContent.getContext();
                builder.spans.add(new ColorSpan(payAgreement, ContextCompat.getColor(hostActivity, R.color.member_highlight_color)));
                builder.spans.add(new ColorSpan(serviceProtocol, ContextCompat.getColor(hostActivity, R.color.member_highlight_color)));
                // Empty, as in the branch above, so tapping a highlighted name does nothing
                // further.
                builder.clickListener = (txt) -> {
                };
                builder.build();
            }
        }
    }

    @Override
    public final void afterInit() {
        // Both buttons only close the dialog; the choice is not reported anywhere from here.
        binding.tvCancel.setOnClickListener((v) -> dismiss());
        binding.tvConfirm.setOnClickListener((v) -> dismiss());
    }

    @Override
    public final void initData() {
        DialogUtils.setupWindow(0, window);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = DisplayUtil.getScreenWidthPx() * 8 / 10;
        window.setAttributes(attributes);
        setCancelable(false);
    }
}
