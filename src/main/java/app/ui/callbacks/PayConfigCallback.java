/*
 * Caches the package list from a pay config response in the PAY_CONFIG store and records the save
 * time as epoch milliseconds; on error, both entries keep their old values.
 */
package app.ui.callbacks;

import com.elnenix.dayou.drama.model.CommonResp;

import app.util.KeyValueStore;
import json.JsonUtils;
import callback.ResponseCallback;
import util.AppLogger;

public final class PayConfigCallback implements ResponseCallback {
    @Override
    public final void onSuccess(CommonResp resp) {
        AppLogger.log(2, resp.getData());
        CommonResp.PageInfo pageInfo = JsonUtils.fromJson(CommonResp.PageInfo.class, resp.getData());
        KeyValueStore store = new KeyValueStore("PAY_CONFIG");
        store.put(pageInfo.getPackage_list_data(), "PAY_CONFIG");
        // The time is written after the list, so it changes only once the list has been stored.
        store.put(System.currentTimeMillis(), "CONFIG_SAVE_TIME");
    }

    @Override
    public final void onError(String message) {
    }
}
