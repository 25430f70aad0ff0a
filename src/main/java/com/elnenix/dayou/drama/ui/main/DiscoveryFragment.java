/*
 * Runs the discovery tab. initView asks for one random video with refresh and load-more turned
 * off, and hands the reply to a DiscoveryRefreshListener built on this fragment. The banner and
 * the next-episode button share DiscoveryClickListener, told apart by an int code. loadRandomVideo
 * sends the same request but routes the reply to an UpdateCheckCallback instead. Banner visibility
 * is checked again against a fresh UserSession on resume and each time the tab is shown again.
 */
package com.elnenix.dayou.drama.ui.main;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.lelemao.duoxl.R;
import com.elnenix.dayou.drama.common.base.BaseFragment;
import com.elnenix.dayou.drama.databinding.FragmentDiscoveryBinding;
import com.elnenix.dayou.drama.ui.dp.DramaDrawFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import data.AppConfig;
import data.UserSession;

import update.UpdateCheckCallback;

import listener.DiscoveryClickListener;
import listener.DiscoveryRefreshListener;
import util.ImageLoader;

public class DiscoveryFragment extends BaseFragment<FragmentDiscoveryBinding> {
    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        // Inflated with no parent container, unlike the other tabs, so the container does not
        // shape the root view's layout parameters.
        return FragmentDiscoveryBinding.inflate(inflater);
    }

    public static final int DEFAULT_INDEX = 0;
    /**
     * Stays null until assigned elsewhere, which is why every forward to it is guarded.
     */
    public DramaDrawFragment drawFragment;
    public List dramas = new ArrayList<>();

    @Override
    public final void initView() {
        // Refresh is disabled before the first request and load-more right after it, although
        // afterInit still installs a listener for both gestures.
        binding.refreshLayout.setEnableRefresh(false);
        httpClient.get("https://www.drama.example/api/v2/video/random", new HashMap<>(), new DiscoveryRefreshListener(this));
        binding.refreshLayout.setEnableLoadMore(false);
        ImageLoader.load(new AppConfig().getBannerUrl(), hostActivity, binding.ivBanner, R.drawable.top_default_banner);
    }

    @Override
    public final void afterInit() {

        // Code 0 marks the banner and code 1 marks the next-episode button within the shared
        // listener class.
        binding.ivBanner.setOnClickListener(new DiscoveryClickListener(this, 0));

        binding.refreshLayout.setOnRefreshLoadMoreListener(new DiscoveryRefreshListener(this));


        binding.btnNextEpisode.setOnClickListener(new DiscoveryClickListener(this, 1));
    }


    public final void loadRandomVideo(boolean initSelect) {
        // Same endpoint as initView, but the reply goes to callback code 5, which also receives
        // initSelect.
        httpClient.get("https://www.drama.example/api/v2/video/random", new HashMap<>(), new UpdateCheckCallback(this, 5, initSelect));
    }

    @Override
    public final void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (drawFragment != null) {
            drawFragment.onHiddenChanged(hidden);
        }
        // The banner is recomputed only when the tab becomes visible; hiding it leaves the banner
        // as it was.
        if (!hidden) {
            binding.ivBanner.setVisibility(new UserSession(0).isVip() ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        binding.ivBanner.setVisibility(new UserSession(0).isVip() ? View.GONE : View.VISIBLE);
    }
}
