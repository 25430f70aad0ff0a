/*
 * A vertical feed of dramas, one per page, where each page plays that drama's first episode.
 * initView parses the DramaInfo list from the "Data" argument, sets up a single DramaDrawPlayer
 * with its controller and render factory, and opens page 1. selectPage takes the player off its
 * old page, moves the pager and always posts a PlayPageTask 50 ms later, with no unlock check.
 * Hiding, pausing and resuming work as in the detail pager: the player state is saved on pause and
 * the video resumes only when that state was 3.
 */
package com.elnenix.dayou.drama.ui.dp;

import app.preload.PreloadManager;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import task.PlayPageTask;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import util.StringUtils;

import com.elnenix.dayou.drama.common.base.BaseFragment;
import com.elnenix.dayou.drama.databinding.FragmentViewpagerBinding;
import com.elnenix.dayou.drama.model.DramaInfo;
import com.elnenix.videoplayer.CommonVideoController;
import com.elnenix.videoplayer.DramaDrawPlayer;
import com.elnenix.videoplayer.component.DramaDrawControllerView;

import com.elnenix.videoplayer.CustomRenderViewFactory;

import java.util.ArrayList;
import java.util.List;

import format.FileSizeFormatter;

import callback.DrawPageCallback;
import callback.PlaybackCallback;

import xyz.doikki.videoplayer.player.BaseVideoView;

public class DramaDrawFragment extends BaseFragment<FragmentViewpagerBinding> {

    /**
     * A raw list of DramaInfo parsed from the arguments; it stays empty when no "Data" is given.
     */
    public List dramaList = new ArrayList<>();
    /**
     * playIndex is 1-based and currentIndex is its 0-based page; selectPage keeps currentIndex
     * equal to playIndex - 1.
     */
    public int playIndex = 1, currentIndex = 0;
    public DramaDrawAdapter adapter;
    public ViewPager2 viewPager;
    public RecyclerView recyclerView;
    public PreloadManager pageCache;
    public DramaDrawPlayer player;
    public FileSizeFormatter pageUnlockHelper;
    public boolean paused;
    /**
     * Holds the player state saved by the last onPause, starting at 0.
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
                dramaList = StringUtils.parseList(DramaInfo.class, data);
        }
        player = new DramaDrawPlayer(hostActivity);
        player.playbackController = new PlaybackCallback(this, 1);
        CustomRenderViewFactory renderViewFactory = new CustomRenderViewFactory();
        BaseVideoView videoView = player.videoView;
        videoView.setRenderViewFactory(renderViewFactory);
        CommonVideoController controller = new CommonVideoController(player.getContext());
        player.controller = controller;
        controller.addControlComponent(new DramaDrawControllerView(controller.getContext()));
        videoView.setVideoController(player.controller);
        videoView.setOnStateChangeListener(player);
        pageCache = PreloadManager.getInstance(hostActivity);
        viewPager = binding.viewPager;
        viewPager.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
        // Three pages on each side stay bound, so the dramas next to the visible one start
        // preloading their first episodes.
        viewPager.setOffscreenPageLimit(3);
        adapter = new DramaDrawAdapter();
        // The items are set before setAdapter, so the first layout binds the parsed list.
        adapter.setItems(dramaList);
        viewPager.setAdapter(adapter);
        recyclerView = (RecyclerView) viewPager.getChildAt(0);
        recyclerView.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
        // The feed always opens at page 1 (index 0), jumping to it without animation.
        selectPage(1, false);
    }

    public final void selectPage (int pos, boolean smoothScroll) {
        playIndex = pos;
        currentIndex = playIndex - 1;
        if (player != null) {
            // The shared player is released and pulled out of its old page's FrameLayout before
            // moving on.
            player.videoView.release();
            View playerView = player;
            if (playerView != null) {
                ViewParent parent = playerView.getParent();
                if (parent instanceof FrameLayout)
                    ((FrameLayout) parent).removeView(playerView);
            }
        }
        viewPager.setCurrentItem(currentIndex, smoothScroll);
        // Every page plays: the PlayPageTask for currentIndex is posted on the pager to run 50 ms
        // later.
        viewPager.postDelayed(new PlayPageTask(this, currentIndex, 2), 50L);
    }

    @Override
    public final void onHiddenChanged (boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding and showing do not change the lifecycle, so they are mapped to onPause and
        // onResume.
        if (hidden) onPause();
        else onResume();
    }

    @Override
    public final void onResume () {
        super.onResume();
        paused = false;
        // Resumes only when the state saved at pause was 3.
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
        // DrawPageCallback receives the page changes from swipes after initView has opened page 1.
        viewPager.registerOnPageChangeCallback(new DrawPageCallback(this));
    }

    @Override
    public final void onDetach () {
        if (player != null) player.videoView.release();
        // The player is released and every preload task is removed from the manager, before the
        // fragment detaches.
        pageCache.removeAllPreloadTask();
        super.onDetach();
    }

}
