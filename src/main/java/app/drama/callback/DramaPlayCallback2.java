/*
 * Outcome handler for dialogs on the play activity, where the type given at construction decides
 * what cancel, confirm and close do. Confirm for types 0 to 2 reads an Integer choice from
 * args[0]: 1 opens the membership purchase and any other value loads a reward ad. Other types
 * treat args[0] as an episode position to jump to. Cancel reopens the paid-content dialog for type
 * 0, repositions playback and restarts the member offer timer for type 1, or backs out of the
 * screen for type 2. Close acts only for type 3, where it resumes the paused player.
 */
package app.drama.callback;

import com.elnenix.dayou.drama.ui.dp.DramaDetailFragment;
import com.elnenix.dayou.drama.ui.drama.DramaPlayActivity2;

import task.PlayPageTask;
import core.ActionTask;

public final class DramaPlayCallback2 extends ActionTask {
    public final int type;
    public final DramaPlayActivity2 activity;

    public DramaPlayCallback2(DramaPlayActivity2 activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void onCancel(Object... args) {
        switch (this.type) {
            case 0:
                DramaPlayActivity2.showPaidContentDialog(activity);
                break;
            case 1:
                DramaDetailFragment detailFragment = activity.detailFragment;
                int index = detailFragment.playIndex;
                // At or below unlock_num, PlayPageTask is posted for the current index. Otherwise the page
                // moves to unlockNum + 1 unless it is already there; e.g. playIndex 8 with
                // unlockNum 5 selects page 6.
                if (index <= activity.dramaInfo.unlock_num) {
                    // The fragment comes from unlockAction.target rather than
                    // activity.detailFragment, and the cast requires that target to be a
                    // DramaDetailFragment.
                    DramaDetailFragment fragment = (DramaDetailFragment) DramaPlayActivity2.unlockAction.target;
                    int currentIndex = fragment.currentIndex;
                    // Posted on the pager with a 50 ms delay, so PlayPageTask runs on a later pass
                    // of the UI thread rather than inside this callback.
                    fragment.viewPager.postDelayed(new PlayPageTask(fragment, currentIndex, 1), 50);
                } else {
                    int next = activity.unlockNum + 1;
                    if (index != next)
                        activity.detailFragment.selectPage(next, false);
                }
                // Whichever branch ran above, the member offer timer is stopped and then started
                // again.
                activity.memberOfferTimer.stopTimer();
                activity.memberOfferTimer.startTimer();
                break;
            case 2:
                activity.onBackPressed();
                break;
            default:
                break;
        }
    }

    @Override
    public void onConfirm(Object... args) {
        switch (this.type) {
            case 0:
                // args[0] must be an Integer here; a null or another type throws at the cast or
                // the unboxing.
                int value = (Integer) (args[0]);
                if (value == 1) {
                    activity.showPurchaseMember(true);
                } else {
                    DramaPlayActivity2.loadRewardAd(activity);
                }
                break;
            case 1:
                int intValue = (Integer) args[0];
                if (intValue == 1) {
                    activity.showPurchaseMember(true);
                } else {
                    DramaPlayActivity2.loadRewardAd(activity);
                }
                break;
            case 2:
                int intValue1 = (Integer) args[0];
                if (intValue1 == 1) {
                    activity.showPurchaseMember(true);
                } else {
                    DramaPlayActivity2.loadRewardAd(activity);
                }
                break;
            default:
                // Other types read args[0] as a target episode position, and selectPage runs only
                // when it differs from playIndex; for example, position 4 while playIndex is 4
                // does nothing.
                int position = (int) args[0];
                DramaDetailFragment fragment = activity.detailFragment;
                boolean save = fragment.playIndex != position;
                if (save)
                    activity.detailFragment.selectPage(position, false);
                break;
        }
    }

    @Override
    public void onClose() {
        switch (this.type) {
            case 3:
                // The paused flag is cleared first, and the video view is resumed only when a
                // player exists.
                activity.detailFragment.paused = false;
                if (activity.detailFragment.player != null)
                    activity.detailFragment.player.videoView.resume();
                // Restarts the member offer timer once playback has resumed.
                activity.memberOfferTimer.stopTimer();
                activity.memberOfferTimer.startTimer();
                break;
            default:
                break;
        }
    }
}
