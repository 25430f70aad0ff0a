/*
 * Parses the ad config list from a successful response and saves it under key AD_CONFIG in the
 * AD_CONFIG store; an error leaves that store untouched.
 */
package app.ui.callbacks;

import com.elnenix.dayou.drama.model.CommonResp;

import app.util.KeyValueStore;
import json.JsonUtils;
import callback.ResponseCallback;

public final class AdConfigCallback implements ResponseCallback {
    @Override
    public final void onSuccess(CommonResp resp) {
        CommonResp.PageInfo pageInfo = JsonUtils.fromJson(CommonResp.PageInfo.class, resp.getData());
        new KeyValueStore("AD_CONFIG").put(pageInfo.getList(), "AD_CONFIG");
    }

    @Override
    public final void onError(String message) {
    }
}
