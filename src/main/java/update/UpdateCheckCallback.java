/*
 * Routes a server reply to the object that asked for it. The branch is picked by code, and owner
 * is cast to the type that code belongs to. Each branch parses resp.getData() first and then
 * changes fields or calls methods on that owner. owner, code and flag are final, so one callback
 * always serves one request kind.
 */
package update;

import android.content.Context;
import android.content.pm.PackageManager;

import com.elnenix.dayou.drama.model.CommonResp;
import com.elnenix.dayou.drama.model.DramaInfo;
import com.elnenix.dayou.drama.model.VersionInfo;
import com.elnenix.dayou.drama.ui.dp.DramaDrawFragment;
import com.elnenix.dayou.drama.ui.drama.DramaPlayActivity2;
import com.elnenix.dayou.drama.ui.main.DiscoveryFragment;

import java.util.List;

import app.pay.AppUpdater;
import callback.ResponseCallback;
import json.JsonUtils;
import util.StringUtils;

/**
 * Replies that bring something next. 3: the latest app version (owner AppUpdater): a newer one
 * opens the update dialog. 4: the next drama (owner DramaPlayActivity2): kept as pending, and
 * switched to at once unless flag (fetched ahead). 5: more random dramas (owner DiscoveryFragment):
 * appended to the feed, which moves on unless flag (fetched ahead). Errors change nothing.
 */
public final class UpdateCheckCallback implements ResponseCallback {
    /**
     * onSuccess casts owner to a type chosen by code, so a mismatched pair throws
     * ClassCastException. A code other than 3, 4 or 5 matches no case, and the reply is ignored.
     */
    public final Object owner;
    public final int code;
    public final boolean flag;

    public UpdateCheckCallback(Object owner, int code, boolean flag) {
        this.owner = owner;
        this.code = code;
        this.flag = flag;
    }

    @Override
    public void onSuccess(CommonResp resp) {
        switch (code) {
            case 3: {
                AppUpdater updater = (AppUpdater) owner;
                VersionInfo version = JsonUtils.fromJson(VersionInfo.class, resp.getData());
                Context context = (Context) updater.context;
                int installed;
                try {
                    installed = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
                } catch (PackageManager.NameNotFoundException e) {
                    // When the package lookup fails, installed is taken as 0, so any parsed
                    // version with a code above 0 counts as newer.
                    installed = 0;
                }
                // A null version shows nothing. Example: with installed 1, a served code of 2
                // opens the dialog, while a served code of 1 does not.
                if (version != null && version.getCode() > installed) updater.showUpdateDialog(version);
                break;
            }
            case 4: {
                DramaPlayActivity2 activity = (DramaPlayActivity2) owner;
                DramaInfo next = JsonUtils.fromJson(DramaInfo.class, resp.getData());
                // A reply that lands after the activity is no longer alive is dropped before
                // pendingDramaInfo is touched.
                if (!activity.alive || next == null) return;
                activity.pendingDramaInfo = next;
                // pendingDramaInfo is assigned before switchDrama runs, so the new drama is
                // already in place when the switch happens.
                if (!flag) DramaPlayActivity2.switchDrama(activity);
                break;
            }
            case 5: {
                DiscoveryFragment fragment = (DiscoveryFragment) owner;
                DramaDrawFragment feed = fragment.drawFragment;
                // The reply is dropped when the fragment's view is gone or the feed fragment does
                // not exist yet.
                if (!fragment.viewCreated || feed == null) return;
                List more = StringUtils.parseList(DramaInfo.class, resp.getData());
                // start is read before the appends so the inserted range begins at the old size.
                // Example: 10 items plus 5 parsed ones inserts positions 10 to 14; an empty parse
                // inserts a range of 0.
                int start = feed.adapter.items.size();
                // The same items go into fragment.dramas and the adapter's list, keeping the two
                // in step.
                fragment.dramas.addAll(more);
                feed.adapter.items.addAll(more);
                feed.adapter.notifyItemRangeInserted(start, more.size());
                // The feed moves to the page after playIndex, which the appended items now fill.
                if (!flag) feed.selectPage(feed.playIndex + 1, true);
                break;
            }
        }
    }

    @Override
    public void onError(String msg) {
    }
}
