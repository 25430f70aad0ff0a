/*
 * Handles the deny button of an SSL error dialog. It cancels the pending SslErrorHandler so the
 * load does not proceed, then reports an SSLDenied net event. Finally it replaces RecordManager's
 * session id with a freshly generated one and finishes the activity held in the error context.
 */
package app.web;

import android.app.Activity;
import android.content.DialogInterface;
import android.webkit.SslErrorHandler;

import com.alipay.sdk.m.x.d_2;

import holder.SslErrorContext;

import util.AppLogger;
import util.RecordManager;

public final class SslDenyClickListener implements DialogInterface.OnClickListener {

    public final SslErrorContext state;

    public SslDenyClickListener(SslErrorContext state) {
        this.state = state;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        SslErrorContext sslState = this.state;
        ((SslErrorHandler) sslState.handler).cancel();
        AppLogger.report(((d_2) sslState.container).g, "net", "SSLDenied", "2");
        RecordManager.sessionId = RecordManager.generateSessionId();
        ((Activity) sslState.activity).finish();
    }
}
