/*
 * Screen that binds a phone number to the account. createBinding inflates the layout and checks
 * that each required view exists, afterInit gives each of the three buttons a
 * BindPhoneClickListener told apart by an index, and setupStatusBar styles the system bars. Back
 * never leaves directly; it opens a ToastDialog whose answer goes to an ActionDispatcher. The
 * main-thread handler's queue is emptied in onDestroy.
 */
package com.elnenix.dayou.drama.ui.user;

import task.TaskHandler;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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
import com.elnenix.dayou.drama.databinding.ActivityBindPhoneBinding;
import com.elnenix.dayou.drama.dialog.ToastDialog;

import app.ui.callbacks.ActionDispatcher;

import app.user.BindPhoneClickListener;

/**
 * 手机号登录绑定页面
 */

public class BindPhoneActivity extends BaseActivity<ActivityBindPhoneBinding> {


    public static final int defaultCode = 0;


    /**
     * Bound to the main looper, so anything posted here runs on the UI thread; onDestroy drops all
     * of it.
     */
    public final TaskHandler handler = new TaskHandler(this, Looper.getMainLooper(), 2);

    /**
     * Public and mutable, starting at 60; nothing in this class changes it.
     */
    public int countdownSeconds = 60;

    @Override
    public final void initView() {

    }

    /**
     * The second argument (0 back, 1 send code, 2 bind) is what tells the shared listener class
     * which button it serves, so these indexes must match what BindPhoneClickListener expects.
     */
    @Override
    public final void afterInit() {
        // 返回
        binding.btnBack.setOnClickListener(new BindPhoneClickListener(this, 0));

        // 发送验证码
        binding.btnGetCode.setOnClickListener(new BindPhoneClickListener(this, 1));

        // 绑定手机号
        binding.btnBind.setOnClickListener(new BindPhoneClickListener(this, 2));
    }

    @Override
    public final ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_bind_phone, null, false);
        // missingId is moved forward before each lookup, so when a lookup returns null it still
        // holds the failed id and the exception below names that view.
        int missingId = R.id.btn_back;
        ImageButton btnBack = ViewBindings.findChildViewById(view, R.id.btn_back);
        if (btnBack != null) {
            missingId = R.id.btn_bind;
            Button btnBind = ViewBindings.findChildViewById(view, R.id.btn_bind);
            if (btnBind != null) {
                missingId = R.id.btn_getCode;
                TextView btnGetCode = ViewBindings.findChildViewById(view, R.id.btn_getCode);
                if (btnGetCode != null) {
                    missingId = R.id.et_code;
                    EditText etCode = ViewBindings.findChildViewById(view, R.id.et_code);
                    if (etCode != null) {
                        missingId = R.id.et_phone;
                        EditText etPhone = ViewBindings.findChildViewById(view, R.id.et_phone);
                        if (etPhone != null) {
                            missingId = R.id.iv_code;
                            // iv_code, iv_logo, phone_layout and titleBar are only checked for
                            // presence; none is passed into the binding.
                            if (ViewBindings.findChildViewById(view, R.id.iv_code) != null) {
                                missingId = R.id.iv_logo;
                                if (ViewBindings.findChildViewById(view, R.id.iv_logo) != null) {
                                    missingId = R.id.phone_layout;
                                    if (ViewBindings.findChildViewById(view, R.id.phone_layout) != null) {
                                        missingId = R.id.titleBar;
                                        if (ViewBindings.findChildViewById(view, R.id.titleBar) != null) {
                                            // The layout root must be a RelativeLayout, or this
                                            // cast throws ClassCastException.
                                            return new ActivityBindPhoneBinding((RelativeLayout) view, btnBack, btnBind,
                                                    btnGetCode, etCode, etPhone);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if et_code is absent, the chain stops with missingId set to R.id.et_code and
        // the message ends with that id's full resource name.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void setupStatusBar() {
        // Navigation bar stays visible, content fits inside the system windows, and the status bar
        // is white with dark icons; init() applies the collected settings, so it comes last.
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.getBarParams().hideNavigationBar = false;
        immersionBar.fitsSystemWindows(true);
        immersionBar.getBarParams().statusBarColor = ContextCompat.getColor(this, R.color.white);
        immersionBar.statusBarDarkFont(true);
        immersionBar.init();
    }


    /**
     * super.onBackPressed() is not called, so back alone never finishes this screen.
     */
    @Override
    public final void onBackPressed() {
        // 返回时弹出退出提示
        String remindStr = getString(R.string.exit_without_mobile_toast, getString(R.string.app_name));
        ToastDialog dialog = new ToastDialog();

        // The reminder, with the app name filled in, reaches the dialog through its arguments
        // under the key Content.
        Bundle bundle = new Bundle();
        bundle.putString("Content", remindStr);

        dialog.setArguments(bundle);

        // Assigned before showDialog so the callback is in place once the dialog appears.
        dialog.callback = new ActionDispatcher(7, this);

        dialog.showDialog(getSupportFragmentManager());


    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);

    }
}
