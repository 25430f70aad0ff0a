/*
 * Shows a reward video ad that was loaded elsewhere and stored in AppGlobals.rewardAd. The layout
 * is a bare FrameLayout container. initView reads the episode id, name and unlocked count from the
 * intent and works out the total unlock count. It then attaches a RewardAdListener built with this
 * activity and shows the ad. The public fields hold the state that the listener receives through
 * this activity; rewarded starts false.
 */
package com.elnenix.dayou.drama.ui.advertisement;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import util.AppGlobals;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.lelemao.duoxl.R;
import com.elnenix.dayou.drama.common.base.BaseActivity;
import com.elnenix.dayou.drama.databinding.ActivityRewardVideoBinding;

import data.AppConfig;
import data.UserSession;

import app.ad.RewardAdListener;

public class RewardVideoActivity extends BaseActivity<ActivityRewardVideoBinding> {

    public static final int DEFAULT_FLAG = 0x00000000;

    public final UserSession userSession = new UserSession(0);

    public final AppConfig dramaConfig = new AppConfig();

    public String videoId, videoName;
    public int totalUnlockNum;

    public boolean rewarded = false;

    @Override
    public final ViewBinding createBinding () {
        View view = getLayoutInflater().inflate(R.layout.activity_reward_video, null, false);
        // The binding needs fl_container, so a layout without it fails at once with that resource
        // name in the message.
        if (ViewBindings.findChildViewById(view, R.id.fl_container) == null) {
            String resourceName = view.getResources().getResourceName(R.id.fl_container);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return new ActivityRewardVideoBinding((FrameLayout) view);
    }

    @Override
    public final void initView () {
        videoId = getIntent().getStringExtra("vid");
        videoName = getIntent().getStringExtra("name");
        int initUnlockedCount = getIntent().getIntExtra("UnlockedNum", 0);
        // With no loaded config the base count is 2. For example, no config and an UnlockedNum
        // extra of 3 give totalUnlockNum 5; a missing extra counts as 0.
        int initialUnlockCount = dramaConfig.getConfig() != null ? dramaConfig.getConfig().getUnlock_num() : 2;
        totalUnlockNum = initialUnlockCount + initUnlockedCount;
        TTRewardVideoAd ad = AppGlobals.rewardAd;
        // The listener is attached before the ad is shown, so it is in place for the ad's first
        // callback.
        ad.setRewardAdInteractionListener(new RewardAdListener(this));
        ad.showRewardVideoAd(this);
    }

}
