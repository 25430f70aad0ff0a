/*
 * Gathers app and device details, asks the server for a newer version, installs a downloaded APK
 * and runs a polling timer. The two Object fields change meaning with the constructor: the Context
 * constructor stores a Context and an HttpClient, which checkUpdate, getDeviceId and the package
 * lookups need; the owner constructor stores a callback object and the owning AppUpdater, which
 * onSuccess reads to compare versions. startTimer replaces state with a Timer, and stopTimer
 * cancels that Timer and sets state to null.
 */
package app.pay;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import app.user.MemberPurchaseCallbacks;

import json.JsonUtils;

import com.elnenix.dayou.drama.dialog.AppUpdateDialog;
import com.elnenix.dayou.drama.model.CommonResp;
import com.elnenix.dayou.drama.model.VersionInfo;

import http.HttpClient;

import update.UpdateCheckCallback;

import listener.Listener;
import callback.ResponseCallback;

import data.AppConfig;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Timer;

import app.drama.callback.UnlockResultListener;
import util.CommonUtils;

public final class AppUpdater implements ResponseCallback {
    /**
     * Holds a Context, an UnlockResultListener or a MemberPurchaseCallbacks, depending on the
     * constructor; each method casts it to the type it needs.
     */
    public final Object context;
    public Object state;

    public AppUpdater(UnlockResultListener listener) {
        state = null;
        context = listener;
    }

    public static String getDeviceName() {
        String model = Build.MODEL;
        // The brand is added only when the model does not already contain it, compared without
        // regard to case: model "Pixel 7" with brand "google" gives "google Pixel 7".
        if (model.toUpperCase().contains(Build.BRAND.toUpperCase())) {
            return model;
        }
        return Build.BRAND + " " + model;
    }

    public final void checkUpdate(boolean flag) {
        HashMap hashMap = new HashMap();
        hashMap.put("type", 1);
        // Requires state to hold the HttpClient from the Context constructor; the reply comes back
        // through an UpdateCheckCallback built with this instance and the flag.
        HttpClient httpClient = (HttpClient) state;
        httpClient.get("https://www.appserver.example/api/app_version/getLatest", hashMap, new UpdateCheckCallback(this, 3, flag));
    }

    public final String getPackageName() {
        Context ctx = (Context) context;
        try {
            return ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0).packageName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }

    public final String getVersionName() {
        Context ctx = (Context) context;
        try {
            return ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }

    // Lowercase hex MD5 of the Android id joined with the app salt.
    public final String getDeviceId() {
        Context ctx = (Context) context;
        String androidId = Settings.Secure.getString(ctx.getContentResolver(), "android_id");
        String input = CommonUtils.concat(androidId, "APP_SALT_PLACEHOLDER");
        byte[] bytes = input.getBytes(StandardCharsets.UTF_8);
        byte[] digest;
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            digest = md.digest(bytes);
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException("Huh, MD5 should be supported?", e);
        }
        // Each byte becomes two hex digits, so a 16-byte MD5 digest yields 32 characters; the mask
        // turns byte -1 into 255 ("ff"), and values below 16 get a leading zero, so 10 becomes
        // "0a".
        StringBuilder sb = new StringBuilder(digest.length * 2);
        for (byte b : digest) {
            int val = b & 0xFF;
            if (val < 16) sb.append("0");
            sb.append(Integer.toHexString(val));
        }
        return sb.toString();
    }

    @Override
    public final void onError(String s) {
        // no-op
    }

    @Override
    public final void onSuccess(CommonResp commonResp) {
        VersionInfo versionInfo = JsonUtils.fromJson(VersionInfo.class, commonResp.getData());
        Listener listener = (Listener) context;
        // Here context must be a Listener and state must be the owning AppUpdater whose context is
        // a Context, which is how the owner constructor sets them.
        if (listener != null && versionInfo != null) {
            Object ctx = ((AppUpdater) state).context;
            int curVer;
            try {
                curVer = ((Context) ctx).getPackageManager().getPackageInfo(((Context) ctx).getPackageName(), 0).versionCode;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                // With the installed version unknown, any positive remote code counts as newer.
                curVer = 0;
            }
            int remoteVer = versionInfo.getCode();
            // The listener is told only when the remote code is strictly higher: installed 10
            // against remote 12 fires, while 12 against 12 does not.
            if (curVer < remoteVer) {
                listener.onEvent(new Object[]{versionInfo});
            }
        }
    }

    public final void installApk(File file) {
        if (!file.exists()) return;
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(Intent.ACTION_VIEW);
        Context ctx = (Context) context;
        // The authority is the package name plus ".provider", and it must match a FileProvider
        // that the app declares for getUriForFile to map the file.
        Uri uri = FileProvider.getUriForFile(ctx, getPackageName() + ".provider", file);
        // Lets the installer read the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        ctx.startActivity(intent);
    }

    public final void showUpdateDialog(VersionInfo versionInfo) {
        String versionJson = JsonUtils.toJson(versionInfo);
        Bundle args = new Bundle();
        // The dialog receives the version as JSON under the "Json" key; context must be a
        // FragmentActivity.
        args.putString("Json", versionJson);
        AppUpdateDialog dialog = new AppUpdateDialog();
        dialog.setArguments(args);
        FragmentActivity act = (FragmentActivity) context;
        dialog.showDialog(act.getSupportFragmentManager());
    }

    public final void startTimer() {
        state = new Timer();
        TimerPollTask task = new TimerPollTask(this);
        Timer t = (Timer) state;
        AppConfig cfg = new AppConfig();
        long delay = cfg.getInterval();
        AppConfig cfg2 = new AppConfig();
        long period = cfg2.getInterval();
        // Delay and period both come from AppConfig's interval, so the first poll runs one
        // interval after the call and then once per interval.
        t.schedule(task, delay, period);
    }

    public final void stopTimer() {
        if ((Timer) state != null) {
            ((Timer) state).cancel();
        }
        state = null;
    }

    public AppUpdater(Context context) {
        this.context = context;
        // state starts as the HttpClient that checkUpdate needs; startTimer later overwrites it
        // with a Timer.
        this.state = new HttpClient(context, 5);
    }

    public AppUpdater(AppUpdater owner, MemberPurchaseCallbacks callbacks) {
        state = owner;
        context = callbacks;
    }
}
