/*
 * Full-screen dialog offering a buy button next to a cancel button, which back presses and outside
 * taps cannot dismiss. initView places the button row near the bottom, picks the buy text from the
 * Money argument and starts a repeating breathing animation; initData sizes the window; afterInit
 * wires both buttons to RetainDialogClickListener by index. confirmListener is a public slot this
 * class never assigns.
 */
package com.elnenix.dayou.drama.ui.user;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lelemao.duoxl.R;
import com.elnenix.dayou.drama.common.base.BaseDialogFragment;
import com.elnenix.dayou.drama.databinding.DialogRetainPurchaseBinding;

import core.ActionTask;

import ui.DialogUtils;

import app.pay.ViewAnimator;
import app.pay.DisplayUtil;

import app.user.RetainDialogClickListener;

public class PurchaseRetainDialog extends BaseDialogFragment<DialogRetainPurchaseBinding> {

    /**
     * Started in initView with maxCount Integer.MAX_VALUE, so it keeps repeating.
     */
    public ViewAnimator breathAnimator;

    @Override
    public final void initView() {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // 底部距离屏幕底部高度
        int defaultScreenHeight = DisplayUtil.displayMetrics == null ? 0 : DisplayUtil.displayMetrics.heightPixels;
        // Margin is a tenth of the screen height: 0 without displayMetrics, 240 on a
        // 2400-pixel-high screen.
        params.bottomMargin = defaultScreenHeight / 10;
        params.gravity = Gravity.CENTER | Gravity.BOTTOM;
        binding.buttonLayout.setLayoutParams(params);

        // Money must parse as a number, since Double.parseDouble throws NumberFormatException on
        // the empty default; "0" or "0.00" gives the free text with 0, while "9.9" goes into the
        // buy text unchanged.
        if (getArguments() != null) {
            String moneyString = getArguments().getString("Money", "");
            if (Double.parseDouble(moneyString) == 0) {
                binding.btnBuy.setText(getString(R.string.retain_free_sign, 0));
            } else {
                binding.btnBuy.setText(getString(R.string.retain_immediately_buy, moneyString));
            }
        }
        breathAnimator = new ViewAnimator(hostActivity, binding.btnBuy, R.anim.anim_breath);
        breathAnimator.maxCount = Integer.MAX_VALUE;
        breathAnimator.start();

    }

    @Override
    public final void initData() {
        DialogUtils.setupWindow(0, window);
        WindowManager.LayoutParams params = window.getAttributes();
        // The window fills the screen in both directions.
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        // Blocks back presses and outside taps from dismissing the dialog.
        setCancelable(false);


    }


    @Override
    public final void afterInit() {

        // 退出
        binding.btnCancel.setOnClickListener(new RetainDialogClickListener(this, 0));

        // 购买
        binding.btnBuy.setOnClickListener(new RetainDialogClickListener(this, 1));

    }

    public ActionTask confirmListener;

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        // Inflated against the parent for layout params but not attached; the root must be a
        // LinearLayout for the cast below.
        View view = inflater.inflate(R.layout.dialog_retain_purchase, viewGroup, false);
        // missingId tracks the lookup in progress, so a missing view makes the exception name it.
        int missingId = R.id.btn_buy;
        Button btnBuy = ViewBindings.findChildViewById(view, R.id.btn_buy);
        if (btnBuy != null) {
            missingId = R.id.btn_cancel;
            TextView btnCancel = ViewBindings.findChildViewById(view, R.id.btn_cancel);
            if (btnCancel != null) {
                missingId = R.id.buttonLayout;
                LinearLayout buttonLayout = ViewBindings.findChildViewById(view, R.id.buttonLayout);
                if (buttonLayout != null) {
                    return new DialogRetainPurchaseBinding((LinearLayout) view, btnBuy, btnCancel, buttonLayout);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
