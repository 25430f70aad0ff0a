/*
 * Response handler for three play-screen requests, picked by the type given at construction. Types
 * 0 and 1 dismiss the loading dialog, store the returned user in the session and act on its VIP
 * status. Any other type parses drama details and shows the detail fragment, but only while the
 * activity is alive. On error every type shows the server message as a toast, and types 0 and 1
 * dismiss the loading dialog first.
 */
package app.drama.callback;

import com.elnenix.dayou.drama.model.CommonResp;
import com.elnenix.dayou.drama.model.DramaInfo;
import com.elnenix.dayou.drama.model.UserInfo;
import com.elnenix.dayou.drama.ui.dp.DramaDetailFragment;
import com.elnenix.dayou.drama.ui.drama.DramaPlayActivity2;

import task.PlayPageTask;
import callback.ResponseCallback;
import loading.LoadingDialog;
import json.JsonUtils;
import toast.ToastUtils;

public final class PlayRequestCallback implements ResponseCallback {
    public final int type;
    public final DramaPlayActivity2 activity;

    public PlayRequestCallback(DramaPlayActivity2 activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    /**
     * For a VIP user, types 0 and 1 both post PlayPageTask for the current index after 50 ms. For a non-VIP
     * user, only type 0 shows the purchase guide.
     */
    @Override
    public void onSuccess(CommonResp object) {
        switch (this.type) {
            case 0:
                LoadingDialog.dismiss();
                UserInfo user = (UserInfo) JsonUtils.fromJson(UserInfo.class, object.getData());
                // The user is saved before isVip is read, so the check reflects this reply.
                this.activity.userSession.save(user);
                if (this.activity.userSession.isVip()) {
                    // Type 0 takes the fragment from unlockAction.target, while type 1 uses
                    // activity.detailFragment; both restart play at currentIndex.
                    DramaDetailFragment detailFragment = (DramaDetailFragment) DramaPlayActivity2.unlockAction.target;
                    int index = detailFragment.currentIndex;
                    detailFragment.viewPager.postDelayed(new PlayPageTask(detailFragment, index, 1), 50);
                } else {
                    this.activity.showPurchaseGuide();
                }
                break;
            case 1:
                LoadingDialog.dismiss();
                UserInfo user2 = (UserInfo) JsonUtils.fromJson(UserInfo.class, object.getData());
                this.activity.userSession.save(user2);
                if (this.activity.userSession.isVip()) {
                    DramaDetailFragment detailFragment = (DramaDetailFragment) this.activity.detailFragment;
                    int index = detailFragment.currentIndex;
                    detailFragment.viewPager.postDelayed(new PlayPageTask(detailFragment, index, 1), 50);
                }
                break;
            default:
                // Once the activity is no longer alive, a late reply is neither parsed nor allowed
                // to touch the fragment.
                if (this.activity.alive) {
                    DramaInfo info = (DramaInfo) JsonUtils.fromJson(DramaInfo.class, object.getData());
                    this.activity.dramaInfo = info;
                    this.activity.showDetailFragment();
                }
                break;
        }
    }

    @Override
    public void onError(String s) {
        switch (this.type) {
            case 0:
                LoadingDialog.dismiss();
                ToastUtils.show(s);
                break;
            case 1:
                LoadingDialog.dismiss();
                ToastUtils.show(s);
                break;
            default:
                ToastUtils.show(s);
                break;
        }

    }
}
