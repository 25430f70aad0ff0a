/*
 * Receives the result intent that WeChat sends back after a pay request, and closes itself once
 * the result has been handled. handleIntent parses the intent and calls onReq or onResp on this
 * activity; an intent it cannot handle closes the screen at once.
 */
package com.Jimmy.appjia.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.elnenix.dayou.drama.model.EventMessage;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * WeChat's answer screen: hands a pay answer to the pay hosts as EventMessage type 2 with its
 * errCode (0 paid, -2 cancelled, else failed), then closes.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    public IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No app id is passed here; this handle is used only to parse the intents delivered to
        // this screen.
        api = WXAPIFactory.createWXAPI(this, null);
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest delivery when the existing activity
        // receives a new one.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only pay answers are posted to the event bus; any other response type just closes the
        // screen.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            EventBus.getDefault().post(new EventMessage(2, resp.errCode));
        }
        finish();
    }
}
