/*
 * Shows a tip as a full-width sheet at the bottom of the screen, sliding in with BottomAnimation.
 * newInstance stores the text under "Content". initView shows that text, or falls back to the
 * member_renewal_tips2 string when the text is missing or empty. The close button uses
 * CloseClickListener with code 3.
 */
package com.elnenix.dayou.drama.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.WindowManager;

import listener.CloseClickListener;
import com.lelemao.duoxl.R;
import com.elnenix.dayou.drama.common.base.BaseDialogFragment;
import com.elnenix.dayou.drama.databinding.DialogTrialTipsBinding;

import ui.DialogUtils;

/**
 * 试用提示弹窗
 */
public class TrialTipsDialog extends BaseDialogFragment<DialogTrialTipsBinding> {

    public static final int DEFAULT_FLAG = 0;

    public static TrialTipsDialog newInstance(String content) {
        TrialTipsDialog d = new TrialTipsDialog();
        Bundle args = new Bundle();
        args.putString("Content", content);
        d.setArguments(args);
        return d;
    }

    @Override
    public final void afterInit() {
        binding.bntClose.setOnClickListener(new CloseClickListener(3, this));
    }

    @Override
    public final int getAnimStyle() {
        // This replaces the base animation style with the bottom slide style.
        return R.style.BottomAnimation;
    }

    @Override
    public final DialogTrialTipsBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return DialogTrialTipsBinding.inflate(inflater, container, false);
    }

    @Override
    public final void initView() {
        // With no arguments, content is "". With arguments that lack the key, getString returns
        // null. TextUtils.isEmpty treats both the same, so the fallback string is shown in either
        // case.
        String content = null != getArguments() ? getArguments().getString("Content") : "";
        if (TextUtils.isEmpty(content)) {
            binding.tvContent.setText(R.string.member_renewal_tips2);
        } else {
            binding.tvContent.setText(content);
        }
    }

    @Override
    public final void initData() {
        DialogUtils.setupWindow(0, window);
        WindowManager.LayoutParams windowParam = window.getAttributes();
        windowParam.width = WindowManager.LayoutParams.MATCH_PARENT;
        windowParam.gravity = Gravity.BOTTOM;
        window.setAttributes(windowParam);
    }

}
