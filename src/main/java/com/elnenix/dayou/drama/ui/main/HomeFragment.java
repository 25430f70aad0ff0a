/*
 * Builds the home tab. initView starts the loading animation and requests all video types, handled
 * by HomeCallback with code 1. It then sets icon visibility from the shared UserSession and
 * AppConfig fields and loads the banner with a default drawable as fallback. afterInit wires the
 * banner, customer-service and search icons to HomeClickListener codes 0, 1 and 2.
 * Customer-service and banner visibility are refreshed on resume and when the tab is shown again,
 * but search visibility is set only once, in initView.
 */
package com.elnenix.dayou.drama.ui.main;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.lelemao.duoxl.R;
import com.elnenix.dayou.drama.common.base.BaseFragment;
import com.elnenix.dayou.drama.databinding.FragmentHomeBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import data.AppConfig;
import data.UserSession;

import home.HomeCallback;

import listener.HomeClickListener;
import util.ImageLoader;

public class HomeFragment extends BaseFragment<FragmentHomeBinding> {

    public static final int DEFAULT_INDEX = 0;
    public final UserSession userSession = new UserSession(0);
    public final AppConfig appConfig = new AppConfig();

    public List tabs = new ArrayList<>();

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        // Inflated against the container without attaching, leaving attachment to the fragment
        // framework.
        return FragmentHomeBinding.inflate(inflater, container, false);
    }

    @Override
    public final void initView() {
        // The loading animation starts before the request, and nothing in this class stops it.
        binding.loadingView.start();
        httpClient.get("https://www.drama.example/api/video/allType", new HashMap<>(), new HomeCallback(1, this));
        binding.ivCustomService.setVisibility(userSession.isMemberEnabled() ? View.VISIBLE : View.GONE);
        // Search shows only when a config exists and its search_show flag equals 1; a null config
        // hides the icon.
        binding.ivSearch.setVisibility(appConfig.getConfig() != null && appConfig.getConfig().getSearch_show() == 1 ? View.VISIBLE : View.GONE);
        ImageLoader.load(appConfig.getBannerUrl(), hostActivity, binding.ivBanner, R.drawable.top_default_banner);
    }


    @Override
    public final void afterInit() {
        binding.ivBanner.setOnClickListener(new HomeClickListener(this, 0));
        binding.ivCustomService.setOnClickListener(new HomeClickListener(this, 1));
        binding.ivSearch.setOnClickListener(new HomeClickListener(this, 2));
    }

    @Override
    public final void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Repeats the onResume checks because switching tabs with hide and show does not call
        // onResume.
        if (!hidden) {
            binding.ivCustomService.setVisibility(userSession.isMemberEnabled() ? View.VISIBLE : View.GONE);
            binding.ivBanner.setVisibility(userSession.isVip() ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        binding.ivCustomService.setVisibility(userSession.isMemberEnabled() ? View.VISIBLE : View.GONE);
        binding.ivBanner.setVisibility(userSession.isVip() ? View.GONE : View.VISIBLE);
    }
}
