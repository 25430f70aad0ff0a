/*
 * Reward ad load listener for the play activity. The error and cached callbacks both dismiss the
 * loading dialog. A failure or a null cached ad shows a load-failed toast. Otherwise the ad is
 * stored globally and the reward video screen is launched with the drama's name, vid and unlocked
 * count, and its result goes to an UnlockResultListener.
 */
package app.drama.callback;

import android.content.Intent;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.lelemao.duoxl.R;
import com.elnenix.dayou.drama.ui.advertisement.RewardVideoActivity;
import com.elnenix.dayou.drama.ui.drama.DramaPlayActivity2;

import ad.BaseRewardAdListener;
import loading.LoadingDialog;
import toast.ToastUtils;
import util.AppLogger;
import util.AppGlobals;

public final class RewardVideoAdListener extends BaseRewardAdListener {
    public final DramaPlayActivity2 activity;

    public RewardVideoAdListener(DramaPlayActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int code, String msg) {
        AppLogger.log("code=" + code + ",msg=" + msg);
        LoadingDialog.dismiss();
        ToastUtils.show(R.string.load_AD_failed);
    }

    @Override
    public void onRewardVideoCached(TTRewardVideoAd ad) {
        LoadingDialog.dismiss();
        // A null ad counts as a failed load, and nothing is launched.
        if (ad == null) {
            ToastUtils.show(R.string.load_AD_failed);
            return;
        }
        // Keep the loaded ad in a static holder before opening the reward screen
        AppGlobals.rewardAd = ad;
        Intent intent = new Intent(activity.activity, RewardVideoActivity.class);
        intent.putExtra("name", activity.dramaInfo.name);
        intent.putExtra("vid", activity.dramaInfo.vid);
        intent.putExtra("UnlockedNum", activity.dramaInfo.unlock_num);
        // Set before launching, so this launch's result goes to a fresh UnlockResultListener bound
        // to the activity.
        activity.resultCallback = new UnlockResultListener(activity);
        activity.resultLauncher.launch(intent);
    }

    @Override
    public void onRewardVideoAdLoad(TTRewardVideoAd ad) {

    }
}
