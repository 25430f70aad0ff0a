/*
 * Response handler that parses the data of a successful reply as page info and gives its package
 * list to the play activity's package cache; errors are ignored.
 */
package app.drama.callback;

import com.elnenix.dayou.drama.model.CommonResp;
import com.elnenix.dayou.drama.ui.drama.DramaPlayActivity2;

import callback.ResponseCallback;
import json.JsonUtils;

public final class PackageListCallback implements ResponseCallback {
    public final DramaPlayActivity2 activity;

    public PackageListCallback(DramaPlayActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(CommonResp resp) {
        CommonResp.PageInfo page = JsonUtils.fromJson(CommonResp.PageInfo.class, resp.getData());
        activity.packageCache.setPackages(page.getPackage_list_data());
    }

    @Override
    public void onError(String s) {

    }
}
