/*
 * Handles reward video ad events for RewardVideoActivity. A valid reward posts an unlock request
 * built from the activity's user, video and unlock count. On close, the activity gets RESULT_OK
 * with the unlock count if its rewarded flag is set, or RESULT_CANCELED otherwise, and then goes
 * back. The rewarded flag is not written in this listener, so the close result depends on its
 * value when onAdClose runs.
 */
package app.ad;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import adapter.RewardInteractionAdapter;

import com.elnenix.dayou.drama.ui.advertisement.RewardVideoActivity;

import java.util.HashMap;

import app.task.MultiTask;

import util.AppLogger;

public final class RewardAdListener extends RewardInteractionAdapter {

    public final RewardVideoActivity activity;

    public RewardAdListener(RewardVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdShow() {
        AppLogger.log(2, "广告展示");
    }

    @Override
    public void onAdVideoBarClick() {
        AppLogger.log(3, "广告中产生了点击行为");
    }

    @Override
    public void onAdClose() {
        AppLogger.log(2, "广告关闭");
        RewardVideoActivity activity = this.activity;
        // Example: rewarded true and totalUnlockNum 3 give RESULT_OK with the extra "UnlockedNum"
        // = 3.
        if (activity.rewarded) {
            Intent intent = new Intent();
            intent.putExtra("UnlockedNum", activity.totalUnlockNum);
            activity.setResult(Activity.RESULT_OK, intent);
        } else {
            activity.setResult(Activity.RESULT_CANCELED);
        }
        // setResult is called first so the result is already in place when the activity goes back.
        activity.onBackPressed();
    }

    @Override
    public void onVideoComplete() {
        AppLogger.log(3, "广告视频播放完成");
    }

    @Override
    public void onVideoError() {
        AppLogger.error("广告素材展示时出错");
    }

    @Override
    public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
        // An invalid reward sends nothing. The body carries uid, vid, name and episode_num, and
        // the response goes to a MultiTask bound to the activity.
        if (isRewardValid) {
            RewardVideoActivity activity = this.activity;

            HashMap map = new HashMap<>();
            map.put("uid", activity.userSession.getUid());
            map.put("vid", activity.videoId);
            map.put("name", activity.videoName);
            map.put("episode_num", activity.totalUnlockNum);

            activity.httpClient.post("https://www.videoapp.example/api/v2/user/unlock", map, new MultiTask(24, activity));
        }
    }

    @Override
    public void onSkippedVideo() {
        AppLogger.log(2, "广告跳过");
    }
}
