package task;

import android.os.Bundle;

import com.elnenix.dayou.drama.model.PayPackageInfo;
import com.elnenix.dayou.drama.ui.drama.PurchaseLimitedDialog;

import app.drama.callback.PayPackageCallback;
import app.drama.callback.PayResultCallback;
import json.JsonUtils;

/**
 * Posted work of the player's purchase sheet. Code 1: the sheet was closed with an offer package,
 * so the limited offer dialog shows it; buying there goes through PayPackageCallback.
 */
public final class LimitedOfferTask implements Runnable {
    public final int code;
    public final Object target;
    public final Object data;

    public LimitedOfferTask(int code, Object target, Object data) {
        this.code = code;
        this.target = target;
        this.data = data;
    }

    @Override
    public final void run() {
        switch (code) {
            case 1:
                PayResultCallback callback = (PayResultCallback) target;
                PayPackageInfo info = (PayPackageInfo) data;
                PurchaseLimitedDialog dialog = new PurchaseLimitedDialog();
                Bundle args = new Bundle();
                args.putString("Json", JsonUtils.toJson(info));
                dialog.setArguments(args);
                dialog.presenter = new PayPackageCallback(callback.activity, info);
                dialog.showDialog(callback.activity.getSupportFragmentManager());
                break;
            default:
                break;
        }
    }
}
