/*
 * Shows a bottom-anchored purchase notice for a pay package, using the package's title, body, two
 * notice lines and buy-button text. newInstance turns the package into JSON and stores it in the
 * fragment arguments under "Json". initView parses that JSON back and fills the views, then
 * highlights the two agreement names inside the first notice line. The close and buy buttons share
 * one listener class, and the code passed to it tells the two buttons apart.
 */
package com.elnenix.dayou.drama.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import util.StringUtils;

import span.ColorSpan;

import json.JsonUtils;

import com.lelemao.duoxl.R;
import com.elnenix.dayou.drama.common.base.BaseDialogFragment;
import com.elnenix.dayou.drama.databinding.DialogPurchaseTipsBinding;
import com.elnenix.dayou.drama.model.PayPackageInfo;

import core.ActionTask;

import ui.DialogUtils;

import text.LinkTextBuilder;

import listener.AgreementClickListener;
import listener.PurchaseTipsClickListener;

public class PurchaseTipsDialog extends BaseDialogFragment<DialogPurchaseTipsBinding> {

    public static final int DEFAULT_FLAG = 0;

    public ActionTask callback;

    public static PurchaseTipsDialog newInstance(PayPackageInfo packageInfo) {
        PurchaseTipsDialog d = new PurchaseTipsDialog();
        Bundle args = new Bundle();
        // The key "Json" must match the key initView reads. Keeping the package as a string lets
        // the Bundle hold it without the model type being parcelable.
        args.putString("Json", JsonUtils.toJson(packageInfo));
        d.setArguments(args);
        return d;
    }

    @Override
    public final void afterInit() {
        // The second argument is 0 for close and 1 for buy, and the shared listener relies on it
        // to know which button fired.
        binding.bntClose.setOnClickListener(new PurchaseTipsClickListener(this, 0));
        binding.btnBuy.setOnClickListener(new PurchaseTipsClickListener(this, 1));
    }

    @Override
    public final DialogPurchaseTipsBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return DialogPurchaseTipsBinding.inflate(inflater, container, false);
    }

    @Override
    public final void initView() {
        // If there are no arguments, the JSON is empty, or parsing returns null, every view keeps
        // the text from its layout.
        if (null != getArguments()) {
            final String json = getArguments().getString("Json");
            if (StringUtils.isNotEmpty(json)) {
                PayPackageInfo packageInfo = JsonUtils.fromJson(PayPackageInfo.class, json);
                if(null!=packageInfo){
                    binding.tvTitle.setText(packageInfo.getNotice_title());
                    binding.tvContent.setText(packageInfo.getNotice_text());
                    binding.tvAgreement.setText(packageInfo.getNotice_xz1());
                    binding.tvCancel.setText(packageInfo.getNotice_xz2());
                    binding.btnBuy.setText(packageInfo.getButton_text());

                    String notice_xz1 = packageInfo.getNotice_xz1();
                    // Each agreement name is wrapped by the symbol_book_title format string. The
                    // same two wrapped strings go to both the color spans and the click listener,
                    // so the highlighted text and the clickable targets stay in step.
                    String payAgreement = getString(R.string.symbol_book_title, getString(R.string.txt_pay_agreement));
                    String autoPayAgreement = getString(R.string.symbol_book_title, getString(R.string.txt_autoPay_agreement));
                    // 在须知文本中高亮两份协议名称
                    TextView agreementView = binding.tvAgreement;
                    LinkTextBuilder builder = new LinkTextBuilder();
                    // The builder gets the same notice_xz1 text already set on tvAgreement above,
                    // along with that view and its context.
                    builder.content = notice_xz1;
                    builder.textView = agreementView;
                    builder.context = agreementView.getContext();
                    // Both spans use the same member_highlight_color, resolved against
                    // hostActivity.
                    builder.spans.add(new ColorSpan(payAgreement, ContextCompat.getColor(hostActivity, R.color.member_highlight_color)));
                    builder.spans.add(new ColorSpan(autoPayAgreement, ContextCompat.getColor(hostActivity, R.color.member_highlight_color)));
                    builder.clickListener = new AgreementClickListener(this, payAgreement, autoPayAgreement, 3);
                    builder.build();

                }
            }
        }
    }

    @Override
    public final void initData() {
        // The window is stretched to full width and pinned to the bottom. The edited params only
        // take effect once they are passed back through setAttributes.
        DialogUtils.setupWindow(0, window);
        WindowManager.LayoutParams windowParam = window.getAttributes();
        windowParam.width = WindowManager.LayoutParams.MATCH_PARENT;
        windowParam.gravity = Gravity.BOTTOM;
        window.setAttributes(windowParam);
    }

}
