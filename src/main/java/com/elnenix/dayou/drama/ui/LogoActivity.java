package com.elnenix.dayou.drama.ui;

import android.content.Intent;

import listener.ScreenCallback;
import androidx.viewbinding.ViewBinding;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.elnenix.dayou.drama.common.base.BaseActivity;
import com.elnenix.dayou.drama.databinding.ActivityLogoBinding;
import com.elnenix.dayou.drama.dialog.PrivacyDialog;

import java.util.HashMap;

import app.util.KeyValueStore;
import app.task.MultiTask;
import app.ui.callbacks.ActionDispatcher;
import app.ui.callbacks.AdConfigCallback;
import app.ui.callbacks.PayConfigCallback;
import data.AppConfig;
import http.HttpClient;
import ad.SdkInitializer;
import store.StoreEntry;

/**
 * Splash screen. The privacy consent comes first; once it is stored, the SDK starts, the configs
 * are fetched and cached, and the splash decision of ScreenCallback type 4 leads to MainActivity.
 */
public class LogoActivity extends BaseActivity<ActivityLogoBinding> {
    public static int defaultFlag = 0;

    public StoreEntry privacyConsent;
    public AppConfig appConfig;
    public PrivacyDialog privacyDialog;

    @Override
    public final ViewBinding createBinding() {
        return ActivityLogoBinding.inflate(getLayoutInflater());
    }

    @Override
    public final void initView() {
        privacyConsent = new StoreEntry(this, 0);
        appConfig = new AppConfig();
        // A stored consent skips the dialog; otherwise the dialog's ActionDispatcher (kind 0)
        // stores it and calls initSdk, or closes the app.
        if (Boolean.TRUE.equals(((KeyValueStore) privacyConsent.store).get(Boolean.FALSE, (String) privacyConsent.key))) {
            initSdk();
            return;
        }
        privacyDialog = new PrivacyDialog();
        privacyDialog.listener = new ActionDispatcher(0, this);
        privacyDialog.showDialog(getSupportFragmentManager());
    }

    public final void initSdk() {
        // The dialog never closes itself.
        if (privacyDialog != null) {
            privacyDialog.dismiss();
            privacyDialog = null;
        }
        // Not this screen's httpClient: that one is released when this screen finishes, and the
        // replies still have to be cached.
        HttpClient client = new HttpClient(getApplicationContext(), 5);
        client.get("https://www.drama.example/api/v2/client/config", new HashMap(), new MultiTask(23, this));
        client.get("https://www.drama.example/api/v2/client/ad_config", new HashMap(), new AdConfigCallback());
        client.get("https://www.drama.example/api/v3/app/package/get", new HashMap(), new PayConfigCallback());

        int launchCount = (Integer) appConfig.store.get(0, "LaunchCount");
        appConfig.store.put(launchCount + 1, "LaunchCount");

        AppConfig.adEnabled = TTAdSdk.init(getApplicationContext());
        if (AppConfig.adEnabled) {
            SdkInitializer.onSdkReady();
        }
        new ScreenCallback(4, this).onEvent(new Object[0]);
    }

    public final void navigateToMain() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
