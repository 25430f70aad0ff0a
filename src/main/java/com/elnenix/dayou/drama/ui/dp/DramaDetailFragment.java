/*
 * A vertical pager that plays the episodes of one drama. initView parses a DramaInfo from the
 * "Data" argument, builds one url per episode and sets up a single DramaDetailPlayer with its
 * controller and render factory. It then opens the 1-based episode given by "PlayIndex".
 * selectPage takes the player off its old page and moves the pager. It then either posts a
 * PlayPageTask 50 ms later or, for an episode past the unlock count, goes through login, the VIP
 * check or the purchase guide on the host DramaPlayActivity2. onPause saves the player state, and
 * onResume resumes only when that state was 3.
 */
package com.elnenix.dayou.drama.ui.dp;

import app.preload.PreloadManager;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import task.PlayPageTask;
import listener.ScreenCallback;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import util.VideoUrlUtils;
import util.StringUtils;

import json.JsonUtils;

import com.elnenix.dayou.drama.common.base.BaseFragment;
import com.elnenix.dayou.drama.databinding.FragmentViewpagerBinding;
import com.elnenix.dayou.drama.model.DramaInfo;
import com.elnenix.dayou.drama.ui.drama.DramaPlayActivity2;
import com.elnenix.videoplayer.CommonVideoController;
import com.elnenix.videoplayer.DramaDetailPlayer;
import com.elnenix.videoplayer.component.DramaDetailControllerView;

import com.elnenix.videoplayer.CustomRenderViewFactory;

import device.DeviceUtils;

import java.util.ArrayList;
import java.util.HashMap;

import data.UserSession;

import app.pay.AppUpdater;

import format.FileSizeFormatter;

import loading.LoadingDialog;

import callback.DetailPageCallback;
import callback.PlaybackCallback;

import app.drama.callback.DramaTask;
import app.drama.callback.PlayRequestCallback;

import xyz.doikki.videoplayer.player.BaseVideoView;

public class DramaDetailFragment extends BaseFragment<FragmentViewpagerBinding> {

    /**
     * An empty DramaInfo stays in place when no "Data" argument is given.
     */
    public DramaInfo dramaInfo = new DramaInfo();
    /**
     * playIndex is the 1-based episode number and currentIndex is its 0-based pager position; both
     * assignments keep currentIndex equal to playIndex - 1.
     */
    public int playIndex, currentIndex;
    public DramaDetailAdapter adapter;
    public ViewPager2 viewPager;
    public RecyclerView recyclerView;
    public PreloadManager pageCache;
    public DramaDetailPlayer player;
    /**
     * selectPage casts this to DramaTask and reads mode and target, so it must be set before
     * initView calls selectPage.
     */
    public FileSizeFormatter pageUnlockHelper;
    public boolean paused;
    /**
     * Holds the player state saved by the last onPause; it starts at 0, so a first onResume
     * resumes nothing.
     */
    public int playState;

    @Override
    public final ViewBinding createBinding (LayoutInflater inflater, ViewGroup container) {
        return FragmentViewpagerBinding.inflate(inflater);
    }

    @Override
    public final void initView () {
        Bundle arguments = getArguments();
        if (arguments != null) {
            String data = arguments.getString("Data", "");
            if (StringUtils.isNotEmpty(data))
                dramaInfo = JsonUtils.fromJson(DramaInfo.class, data);
            // A missing PlayIndex defaults to episode 1, which is page 0.
            playIndex = arguments.getInt("PlayIndex", 1);
            currentIndex = playIndex - 1;
        }
        player = new DramaDetailPlayer(hostActivity);
        player.playbackController = new PlaybackCallback(this, 0);
        CustomRenderViewFactory renderViewFactory = new CustomRenderViewFactory();
        BaseVideoView videoView = player.videoView;
        videoView.setRenderViewFactory(renderViewFactory);
        CommonVideoController controller = new CommonVideoController(player.getContext());
        player.controller = controller;
        controller.addControlComponent(new DramaDetailControllerView(controller.getContext()));
        videoView.setVideoController(player.controller);
        videoView.setOnStateChangeListener(player);
        pageCache = PreloadManager.getInstance(hostActivity);
        viewPager = binding.viewPager;
        viewPager.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
        // ViewPager2 keeps three pages bound on each side, so their bindItem calls register
        // preloads ahead of the visible page.
        viewPager.setOffscreenPageLimit(3);
        adapter = new DramaDetailAdapter();
        String cover = dramaInfo.cover;
        ArrayList<String> urls = new ArrayList<>();
        // Episode urls are numbered from 1 to finish_total
        for (int i = 1; i <= dramaInfo.finish_total; i++)
            urls.add(dramaInfo.host + VideoUrlUtils.formatPrefix(dramaInfo.video_prefix_url) + i + ".mp4");
        adapter.setItems(urls);
        // The cover is set before setAdapter, so the first pages bound already see it.
        adapter.cover = cover;
        viewPager.setAdapter(adapter);
        // The cast relies on ViewPager2 holding its internal RecyclerView as its first child;
        // over-scroll effects are turned off there.
        recyclerView = (RecyclerView) viewPager.getChildAt(0);
        recyclerView.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
        selectPage(playIndex, false);
    }

    public final void selectPage (int pos, boolean smoothScroll) {
        playIndex = pos;
        currentIndex = playIndex - 1;
        if (player != null) {
            // The one shared player is released and removed from its current page's FrameLayout,
            // so it no longer sits in the page being left.
            player.videoView.release();
            View playerView = player;
            if (playerView != null) {
                ViewParent parent = playerView.getParent();
                if (parent instanceof FrameLayout)
                    ((FrameLayout) parent).removeView(playerView);
            }
        }
        viewPager.setCurrentItem(currentIndex, smoothScroll);
        DramaTask unlockTask = (DramaTask) pageUnlockHelper;
        // Episodes past the unlocked count need a login or an unlock before playing
        boolean locked = unlockTask.mode == 0
                && pos > ((DramaPlayActivity2) unlockTask.target).dramaInfo.unlock_num;
        if (locked) {
            ScreenCallback onUnlocked = new ScreenCallback(7, this);
            if (unlockTask.mode == 0) {
                // The callback goes into DramaPlayActivity2's static unlockAction, where the
                // activity can reach it after this method returns.
                DramaPlayActivity2.unlockAction = onUnlocked;
                DramaPlayActivity2 playActivity = (DramaPlayActivity2) unlockTask.target;
                UserSession userSession = playActivity.userSession;
                if (userSession.isLogin()) {
                    if (userSession.isVip()) {
                        // A VIP takes the same delayed play path as an unlocked episode.
                        viewPager.postDelayed(new PlayPageTask(this, currentIndex, 1), 50L);
                    } else {
                        // A logged-in user without VIP gets the purchase guide, and nothing is
                        // played here.
                        playActivity.showPurchaseGuide();
                    }
                } else {
                    // Not logged in: a login request is sent and its result is handled by
                    // PlayRequestCallback.
                    LoadingDialog.show(playActivity.activity);
                    AppUpdater clientInfo = new AppUpdater(playActivity.activity);
                    HashMap<String, Object> params = new HashMap<>();
                    params.put("type", 1);
                    params.put("client_id", clientInfo.getDeviceId());
                    params.put("client_name", AppUpdater.getDeviceName());
                    params.put("app_version", clientInfo.getVersionName());
                    params.put("system_version", Build.VERSION.RELEASE);
                    params.put("androidid", DeviceUtils.getAndroidId(playActivity.activity));
                    params.put("oaid", DeviceUtils.getOaid(playActivity.activity));
                    if (userSession.isLogin()) {
                        params.put("uid", userSession.getUid());
                    }
                    playActivity.httpClient.post("https://www.media.example/api/v2/user/login", params, new PlayRequestCallback(playActivity, 0));
                }
            }
        } else {
            // The PlayPageTask for currentIndex is posted on the pager to run 50 ms later, after
            // setCurrentItem has been called.
            viewPager.postDelayed(new PlayPageTask(this, currentIndex, 1), 50L);
        }
    }

    @Override
    public final void onHiddenChanged (boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding and showing the fragment do not change its lifecycle state, so they are routed to
        // onPause and onResume to stop and restart the video.
        if (hidden) onPause();
        else onResume();
    }

    @Override
    public final void onResume () {
        super.onResume();
        paused = false;
        // Resumes only when the state saved at pause was 3; any other saved state leaves the video
        // paused.
        if (player != null) if (playState == 3) player.videoView.resume();
    }

    @Override
    public final void onPause () {
        super.onPause();
        paused = true;
        if (player != null) {
            // The state is read before pausing, so it records what the player was doing before the
            // pause.
            playState = player.getCurrentPlayState();
            player.videoView.pause();
        }
    }

    @Override
    public final void afterInit () {
        // The page callback is registered here, after initView has already made the first
        // selectPage call.
        viewPager.registerOnPageChangeCallback(new DetailPageCallback(this));
    }

    @Override
    public final void onDetach () {
        if (player != null) player.videoView.release();
        // The player is released and every preload task is removed from the manager taken from
        // getInstance, before the fragment detaches.
        pageCache.removeAllPreloadTask();
        super.onDetach();
    }

}
