// Stand-in for the WeChat OpenSDK (not rebuilt): a request is answered at once, cancelled (-2) unless a test set the next code, by starting the app's *.wxapi.WXEntryActivity as WeChat would.
package com.tencent.mm.opensdk.openapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;

public final class IWXAPI {
    private static final String EXTRA_TYPE = "_wxapi_command_type";
    private static final String EXTRA_ERR_CODE = "_wxapi_baseresp_errcode";
    private static Integer nextErrCode;

    private final Context context;

    IWXAPI(Context context) {
        this.context = context;
    }

    /** Test hook: the next request is answered with this code (0 = paid), once. */
    public static synchronized void setNextErrCode(int errCode) {
        nextErrCode = errCode;
    }

    /** False when the app has no entry activity to receive the answer. */
    public boolean sendReq(BaseReq req) {
        String entry = null;
        try {
            ActivityInfo[] activities = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
            for (ActivityInfo info : activities == null ? new ActivityInfo[0] : activities) {
                if (info.name.endsWith(".wxapi.WXEntryActivity")) {
                    entry = info.name;
                    break;
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
        if (entry == null) {
            return false;
        }
        int errCode;
        synchronized (IWXAPI.class) {
            errCode = nextErrCode != null ? nextErrCode : -2;
            nextErrCode = null;
        }
        Intent intent = new Intent().setClassName(context, entry)
                .putExtra(EXTRA_TYPE, req.getType())
                .putExtra(EXTRA_ERR_CODE, errCode);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        return true;
    }

    /** Hands an answer carried by the intent to the handler; false when the intent holds none. */
    public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
        if (intent == null || !intent.hasExtra(EXTRA_TYPE)) {
            return false;
        }
        handler.onResp(new BaseResp(intent.getIntExtra(EXTRA_TYPE, 0), intent.getIntExtra(EXTRA_ERR_CODE, -2)));
        return true;
    }
}
