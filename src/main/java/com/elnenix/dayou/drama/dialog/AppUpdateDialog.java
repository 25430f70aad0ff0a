/*
 * Shows a non-cancelable prompt for a newer app version, built from a JSON string passed in the
 * fragment arguments under the key "Json". initView parses that string and stores the size, URL,
 * APK file name and save directory as public fields on this instance. It then fills in the title
 * and description. afterInit gives each button a listener that holds this dialog, so the listener
 * can reach those fields. initData sizes the window.
 */
package com.elnenix.dayou.drama.dialog;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import util.AppUtils;

import com.hjq.permissions.XXPermissions;
import com.lelemao.duoxl.R;
import com.elnenix.dayou.drama.common.base.BaseDialogFragment;
import com.elnenix.dayou.drama.databinding.DialogAppUpdateBinding;
import com.elnenix.dayou.drama.model.VersionInfo;

import http.HttpClient;

import app.pay.AppUpdater;
import app.pay.DisplayUtil;

import json.JsonUtils;

import format.FileSizeFormatter;

import ui.DialogUtils;

import listener.AppUpdateClickListener;

public class AppUpdateDialog extends BaseDialogFragment<DialogAppUpdateBinding> {
    public static final int DEFAULT_CODE = 0;
    /**
     * These three helpers are created in initView, so they stay null until it has run.
     */
    public XXPermissions permissions;
    public AppUpdater appUpdater;
    public HttpClient httpClient;
    public VersionInfo versionInfo;
    public long fileSize;
    public String downloadUrl;
    public String apkFileName;
    public String savePath;

    @NonNull
    @Override
    public final ViewBinding createBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return DialogAppUpdateBinding.inflate(inflater, container, false);
    }

    @Override
    public final void initView() {
        this.permissions = XXPermissions.with(this);
        this.appUpdater = new AppUpdater(hostActivity);
        this.httpClient = new HttpClient(hostActivity, 5);

        // With no arguments, or when parsing yields null, the download fields keep their defaults
        // (0 and null) and the title and content keep the layout's text.
        if (getArguments() != null) {
            String body = getArguments().getString("Json");
            versionInfo = JsonUtils.fromJson(VersionInfo.class, body);
        }
        if (versionInfo != null) {
            fileSize = versionInfo.getSize();
            downloadUrl = versionInfo.getUrl();
            // For example, an app label "Drama" and version "1.2.0" give "Drama_1.2.0.apk".
            apkFileName = new StringBuilder().append(getAppName((Context) appUpdater.context)).append("_").append(versionInfo.getVersion()).append(".apk").toString();
            savePath =  AppUtils.getDownloadDir(hostActivity);
            binding.title.setText(getString(R.string.apk_version_info, versionInfo.getVersion(), FileSizeFormatter.format(fileSize)));
            binding.content.setText(versionInfo.getDesc());
        }
    }

    @Override
    public final void afterInit() {
        // Each button gets its own index (0 cancel, 1 confirm, 2 close) in a listener bound to
        // this dialog.
        binding.tvCancel.setOnClickListener(new AppUpdateClickListener(this, 0));
        binding.tvConfirm.setOnClickListener(new AppUpdateClickListener(this, 1));
        binding.btnClose.setOnClickListener(new AppUpdateClickListener(this, 2));
    }

    /**
     * Reads this package's label resource id and resolves it to text; if the package lookup fails,
     * it prints the error and returns an empty string.
     */
    private String getAppName(Context context) {
        String appName = "";
        try {
            PackageManager manager = context.getPackageManager();
            PackageInfo packageInfo = manager.getPackageInfo(context.getPackageName(), 0);
            int labelRes = packageInfo.applicationInfo.labelRes;
            appName = context.getResources().getString(labelRes);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return appName;
    }

    @Override
    public final void initData() {
        DialogUtils.setupWindow(0, window);
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Full height, with 80% of the screen width; multiplying before dividing keeps integer
        // precision, so a 1080 px screen gives 1080 * 8 / 10 = 864.
        attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.width = DisplayUtil.getScreenWidthPx() * 8 / 10;
        window.setAttributes(attributes);
        // Back press and outside taps do not close it.
        setCancelable(false);
    }
}
