/*
 * Login screen for Alipay one-tap authorization. initView creates the update and payment helpers
 * and turns the agreement sentence into coloured, clickable links; afterInit wires the back and
 * Alipay buttons to LoginClickListener by index. login() starts authorization only once the
 * agreement box is ticked and otherwise shows a privacy confirmation dialog first. onDestroy
 * clears the payment helper's handler.
 */
package com.elnenix.dayou.drama.ui.user;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gyf.immersionbar.ImmersionBar;
import com.lelemao.duoxl.R;
import com.elnenix.dayou.drama.common.base.BaseActivity;
import com.elnenix.dayou.drama.databinding.ActivityLoginBinding;
import com.elnenix.dayou.drama.dialog.PrivacyConfirmDialog;

import data.UserSession;

import app.pay.AppUpdater;
import app.pay.PayManager;

import app.ui.callbacks.ActionDispatcher;
import app.ui.callbacks.PurchaseDialogTask;

import app.user.LoginClickListener;

import listener.AgreementClickListener;

import text.LinkTextBuilder;

import span.ColorSpan;

/**
 * 登录页、支付宝授权页
 */
@Deprecated
public class LoginActivity extends BaseActivity<ActivityLoginBinding> {
    public final UserSession model = new UserSession(0);
    /**
     * Both helpers are null until initView runs; onDestroy dereferences loginHelper, so it depends
     * on initView having run first.
     */
    public AppUpdater appUpdater;
    public PayManager loginHelper;

    public static final int defaultCode = 0;

    @Override
    public final void initView() {
        appUpdater = new AppUpdater(activity);
        // The payment helper reports back through a PurchaseDialogTask holding this activity and
        // code 2.
        loginHelper = new PayManager(this,new PurchaseDialogTask(this, 2));

        String agreement = getString(R.string.agreement);
        String privacy = getString(R.string.privacy);

        // The full sentence is read through activity while the two link words are separate
        // strings; each ColorSpan gets one word with the app colour, and build() applies the spans
        // and the click listener to tvAgree.
        String agreementContent = activity.getString(R.string.login_agreement_privacy);
        new LinkTextBuilder(binding.tvAgree, agreementContent).
                addSpan(new ColorSpan(agreement, ContextCompat.getColor(activity, R.color.appColor))).
                addSpan(new ColorSpan(privacy, ContextCompat.getColor(activity, R.color.appColor))).
                setListener(new AgreementClickListener(this, agreement, privacy, 6)).
                build();
    }

    /**
     * Index 0 marks the back button and 1 the Alipay button, telling the shared listener class
     * which button it serves.
     */
    @Override
    public final void afterInit() {
        // 返回按钮
        binding.btnBack.setOnClickListener(new LoginClickListener(this, 0));

        // 支付宝登录
        binding.btnAlipayLogin.setOnClickListener(new LoginClickListener(this, 1));
    }

    @Override
    public final ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_login, null, false);
        // missingId always holds the id being looked up, so a failed lookup throws with that
        // view's resource name; agree_layout, iv_logo and titleBar are only checked, not stored.
        int missingId = R.id.agree_layout;
        if (ViewBindings.findChildViewById(view, R.id.agree_layout) != null) {
            missingId = R.id.btn_alipay_login;
            Button btnAlipayLogin = ViewBindings.findChildViewById(view, R.id.btn_alipay_login);
            if (btnAlipayLogin != null) {
                missingId = R.id.btn_back;
                ImageButton btnBack = ViewBindings.findChildViewById(view, R.id.btn_back);
                if (btnBack != null) {
                    missingId = R.id.check_agree;
                    CheckBox checkAgree = ViewBindings.findChildViewById(view, R.id.check_agree);
                    if (checkAgree != null) {
                        missingId = R.id.iv_logo;
                        if (ViewBindings.findChildViewById(view, R.id.iv_logo) != null) {
                            missingId = R.id.titleBar;
                            if (ViewBindings.findChildViewById(view, R.id.titleBar) != null) {
                                missingId = R.id.tv_agree;
                                TextView tvAgree = ViewBindings.findChildViewById(view, R.id.tv_agree);
                                if (tvAgree != null) {
                                    // The layout root must be a RelativeLayout for this cast to
                                    // succeed.
                                    return new ActivityLoginBinding((RelativeLayout) view, btnAlipayLogin, btnBack,
                                            checkAgree, tvAgree);
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void setupStatusBar() {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.getBarParams().hideNavigationBar = false;
        immersionBar.fitsSystemWindows(true);
        immersionBar.getBarParams().statusBarColor = ContextCompat.getColor(this, R.color.white);
        immersionBar.statusBarDarkFont(true);
        immersionBar.init();
    }

    /**
     * 支付宝一键登录
     */
    public final void login() {

        // Without the agreement ticked, the privacy dialog is shown and the method returns, so
        // requestAlipayAuth is never reached; the dialog's answer goes to ActionDispatcher with
        // code 8.
        if (!binding.checkAgree.isChecked()) {

            PrivacyConfirmDialog privacyConfirmDialog = new PrivacyConfirmDialog();
            privacyConfirmDialog.listener = new ActionDispatcher(8, this);
            privacyConfirmDialog.showDialog(getSupportFragmentManager());
            return;

        }
        loginHelper.requestAlipayAuth();
    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Pending callbacks and messages on the payment helper's handler are dropped so none run
        // against the destroyed activity.
        loginHelper.handler.removeCallbacksAndMessages(null);
    }

}
