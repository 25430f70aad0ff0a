/*
 * Builds the customer-service screen, which shows a phone number, a WeChat ID and an email address
 * taken from the custom section of the app config. createBinding checks, in a fixed order, that
 * every view the layout must contain exists before it builds the binding. initView sets the title
 * and the three contact texts. afterInit gives the back button, the phone text and two copy
 * buttons each its own ServiceClickListener, told apart by an integer code from 0 to 3.
 */
package com.elnenix.dayou.drama.ui.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lelemao.duoxl.R;
import com.elnenix.dayou.drama.common.base.BaseActivity;
import com.elnenix.dayou.drama.databinding.ActivityCustomerServiceBinding;
import com.elnenix.dayou.drama.databinding.ViewTitlebarBinding;

import data.AppConfig;

import listener.ServiceClickListener;

/**
 * 客服
 */
public class CustomServiceActivity extends BaseActivity<ActivityCustomerServiceBinding> {


    public static final int DEFAULT_TYPE = 0;
    public final AppConfig config = new AppConfig();


    @Override
    public final ViewBinding createBinding() {
        // Inflating with a null parent and attachToRoot false returns the layout's own root,
        // unattached, so the binding can hold it as its root view.
        View view = getLayoutInflater().inflate(R.layout.activity_customer_service, null, false);
        // id is reassigned before each lookup, so when any check fails the exception at the end
        // names the first view found missing.
        int id = R.id.btn_copyEmail;
        TextView btnCopyEmail = ViewBindings.findChildViewById(view, R.id.btn_copyEmail);
        if (btnCopyEmail != null) {
            id = R.id.btn_copyWechat;
            TextView btnCopyWechat = ViewBindings.findChildViewById(view, R.id.btn_copyWechat);
            if (btnCopyWechat != null) {
                id = R.id.iv_method;
                // iv_method, layout_email, layout_phone, layout_wechat and tv_method_rich are only
                // checked for presence; the binding keeps no reference to them.
                if (ViewBindings.findChildViewById(view, R.id.iv_method) != null) {
                    id = R.id.layout_email;
                    if (ViewBindings.findChildViewById(view, R.id.layout_email) != null) {
                        id = R.id.layout_phone;
                        if (ViewBindings.findChildViewById(view, R.id.layout_phone) != null) {
                            id = R.id.layout_wechat;
                            if (ViewBindings.findChildViewById(view, R.id.layout_wechat) != null) {
                                id = R.id.titleBar;
                                View titleBar = ViewBindings.findChildViewById(view, R.id.titleBar);
                                if (titleBar != null) {
                                    ViewTitlebarBinding titleBarBinding = ViewTitlebarBinding.bind(titleBar);
                                    id = R.id.tv_email;
                                    TextView tvEmail = ViewBindings.findChildViewById(view, R.id.tv_email);
                                    if (tvEmail != null) {
                                        id = R.id.tv_method_rich;
                                        if (ViewBindings.findChildViewById(view, R.id.tv_method_rich) != null) {
                                            id = R.id.tv_phone;
                                            TextView tvPhone = ViewBindings.findChildViewById(view,
                                                    R.id.tv_phone);
                                            if (tvPhone != null) {
                                                id = R.id.tv_wechat;
                                                TextView tvWechat = ViewBindings.findChildViewById(view,
                                                        R.id.tv_wechat);
                                                if (tvWechat != null) {
                                                    // Reached only when all eleven lookups succeed; the
                                                    // root is cast to LinearLayout, which throws
                                                    // ClassCastException if the layout root is another
                                                    // type.
                                                    return new ActivityCustomerServiceBinding((LinearLayout) view,
                                                            btnCopyEmail, btnCopyWechat, titleBarBinding, tvEmail,
                                                            tvPhone, tvWechat);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        // getResourceName returns the full package:type/name form of the ID, so the message
        // identifies the missing view exactly.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initView() {
        binding.titleBar.titleText.setText(R.string.customer_service);

        // Without a config or its custom section, all three fields show empty text.
        binding.tvPhone.setText(config.getConfig() != null && config.getConfig().getCustom() != null ? config.getConfig().getCustom().getMobile() : "");
        binding.tvWechat.setText(config.getConfig() != null && config.getConfig().getCustom() != null ? config.getConfig().getCustom().getWechat_code() : "");
        binding.tvEmail.setText(config.getConfig() != null && config.getConfig().getCustom() != null ? config.getConfig().getCustom().getEmail() : "");
    }

    @Override
    public final void afterInit() {
        binding.titleBar.backButton.setOnClickListener(new ServiceClickListener(this, 0));
        // The phone number text itself is the click target, while WeChat and email each use a
        // separate copy button.
        binding.tvPhone.setOnClickListener(new ServiceClickListener(this, 1));
        binding.btnCopyWechat.setOnClickListener(new ServiceClickListener(this, 2));
        binding.btnCopyEmail.setOnClickListener(new ServiceClickListener(this, 3));
    }

}
