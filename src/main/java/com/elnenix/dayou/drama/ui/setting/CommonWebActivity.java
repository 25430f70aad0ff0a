/*
 * Shows one of four agreement pages in a WebView under a title bar. createBinding inflates the
 * layout and checks for the loading view, toolbar and web view in turn. initView reads the integer
 * "Type" intent extra, picks a title string and a URL from the AppConfig, configures the WebView
 * settings, starts the loading view and loads the URL. afterInit hooks the back button to a
 * CloseClickListener and installs a WebClient. The url field carries the chosen address from the
 * type selection to the load call.
 */
package com.elnenix.dayou.drama.ui.setting;

import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import listener.CloseClickListener;
import com.lelemao.duoxl.R;
import com.elnenix.dayou.drama.common.base.BaseActivity;
import com.elnenix.dayou.drama.databinding.ActivityCommonWebviewBinding;
import com.elnenix.dayou.drama.databinding.ViewTitlebarBinding;
import com.elnenix.videoplayer.component.DYLoadingView;

import data.AppConfig;

import app.web.WebClient;

/**
 * 协议网页
 */
public class CommonWebActivity extends BaseActivity<ActivityCommonWebviewBinding> {

    public static final int DEFAULT_TYPE = 0;
    public final AppConfig config = new AppConfig();
    public String url;

    @Override
    public final ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_common_webview, null, false);
        int id = R.id.loadingView;
        // id always holds the ID being checked, so when a lookup fails the exception below names
        // the first missing view; for example, a missing toolbar leaves id at R.id.toolbar.
        DYLoadingView loadingView = ViewBindings.findChildViewById(view, R.id.loadingView);
        if (loadingView != null) {
            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(view, R.id.toolbar);
            if (toolbar != null) {
                ViewTitlebarBinding toolbarBinding = ViewTitlebarBinding.bind(toolbar);
                WebView webView = ViewBindings.findChildViewById(view, R.id.webView);
                if (webView != null) {
                    // The root must be a LinearLayout, or this cast throws ClassCastException.
                    return new ActivityCommonWebviewBinding((LinearLayout) view, loadingView, toolbarBinding, webView);
                }
                id = R.id.webView;
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initView() {
        // A missing extra yields -1, which matches no branch, as do 0 and any value outside 1 to
        // 4; the title is then left unchanged and url keeps its prior value, which is null on
        // first use.
        int type = getIntent().getIntExtra("Type", -1);
        if (type == 1) {
            binding.toolbar.titleText.setText(R.string.txt_user_agreement);
            // When getConfig() returns null the URL falls back to the empty string, and the three
            // branches below follow the same rule.
            url = config.getConfig() != null ? config.getConfig().getAgreementUrl() : "";
        } else if (type == 2) {
            binding.toolbar.titleText.setText(R.string.txt_privacy);
            url = config.getConfig() != null ? config.getConfig().getPrivacyUrl() : "";
        } else if (type == 3) {
            binding.toolbar.titleText.setText(R.string.txt_pay_agreement);
            url = config.getConfig() != null ? config.getConfig().getPaymentUrl() : "";
        } else if (type == 4) {
            binding.toolbar.titleText.setText(R.string.txt_autoPay_agreement);
            url = config.getConfig() != null ? config.getConfig().getAutoPayUrl() : "";
        }

        WebSettings webSettings = binding.webView.getSettings(); //获取webview设置属性


        webSettings.setBuiltInZoomControls(false); //关闭内置缩放
        webSettings.setUseWideViewPort(true); //支持viewport
        webSettings.setLoadWithOverviewMode(true);//自适应屏幕
        webSettings.setDomStorageEnabled(true); // 开启Dom storage API
        webSettings.setAllowFileAccess(true); // 是否允许访问文件
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);//允许http与https混合内容

        binding.loadingView.start();
        binding.webView.loadUrl(url);  //加载网页
    }


    @Override
    public final void afterInit() {
        binding.toolbar.backButton.setOnClickListener(new CloseClickListener(6, this));
        binding.webView.setWebViewClient(new WebClient(this, 1));
    }
}
