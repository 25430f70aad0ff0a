/*
 * Lists the current user's watch history in a three-column grid that supports pull-to-refresh and
 * load-more. initView builds the grid and its adapter, loads a banner from AppConfig only when no
 * user is logged in, and then calls loadHistory. afterInit wires the back button, the banner,
 * refresh/load-more and item taps to callbacks that are each given this activity. loadHistory
 * always starts again at page 1 and hands the response to WatchHistoryRefreshCallback. pageNum and
 * adapter are public fields, so those callbacks can reach them.
 */
package com.elnenix.dayou.drama.ui.drama;

import app.task.MultiTask;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lelemao.duoxl.R;
import com.elnenix.dayou.drama.adapter.WatchHistoryAdapter;
import com.elnenix.dayou.drama.common.base.BaseActivity;
import com.elnenix.dayou.drama.component.SwipeRecyclerView;
import com.elnenix.dayou.drama.component.itemDecoration.GridSpacingItemDecoration;
import com.elnenix.dayou.drama.databinding.ActivityWatchHistoryBinding;
import com.elnenix.dayou.drama.databinding.ViewTitlebarBinding;
import com.elnenix.videoplayer.component.DYLoadingView;

import java.util.HashMap;
import java.util.Map;

import data.UserSession;
import data.AppConfig;

import app.pay.DisplayUtil;

import app.drama.callback.WatchHistoryClickListener;
import app.drama.callback.WatchHistoryRefreshCallback;
import listener.ScreenCallback;
import util.ImageLoader;

public class WatchHistoryActivity extends BaseActivity<ActivityWatchHistoryBinding> {
    public static final int DEFAULT = 0;

    /**
     * Supplies the uid that is sent with every history request.
     */
    public final UserSession userHelper = new UserSession(0);
    public WatchHistoryAdapter adapter;
    /**
     * Holds the one-based page index, which loadHistory resets to 1.
     */
    public int pageNum = 1;

    @Override
    public final ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_watch_history, null, false);
        // missingId tracks the ID being looked up, so the exception names the first missing view.
        int missingId = R.id.ivBanner;
        ImageView ivBanner = ViewBindings.findChildViewById(view, R.id.ivBanner);
        if (ivBanner != null) {
            missingId = R.id.loadingView;
            DYLoadingView loadingView = ViewBindings.findChildViewById(view, R.id.loadingView);
            if (loadingView != null) {
                missingId = R.id.swipeRecyclerView;
                SwipeRecyclerView swipeRecyclerView = ViewBindings.findChildViewById(view,
                        R.id.swipeRecyclerView);
                if (swipeRecyclerView != null) {
                    missingId = R.id.titleBar;
                    View titleBar = ViewBindings.findChildViewById(view, R.id.titleBar);
                    if (titleBar != null) {
                        // titleBar is an included layout, so its children are bound through their
                        // own ViewTitlebarBinding rather than looked up here.
                        ViewTitlebarBinding titleBinding = ViewTitlebarBinding.bind(titleBar);
                        return new ActivityWatchHistoryBinding((LinearLayout) view, ivBanner, loadingView,
                                swipeRecyclerView, titleBinding);
                    }
                }
            }
        }
        // This is reached only when a lookup returned null. missingId then holds the first ID that
        // was absent.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initView() {
        binding.titleBar.titleText.setText(R.string.watch_history);
        binding.swipeRecyclerView.setLayoutManager(new GridLayoutManager(activity, 3));
        binding.swipeRecyclerView.recyclerView
                .addItemDecoration(new GridSpacingItemDecoration(3, DisplayUtil.dpToPx(10f), true));
        adapter = new WatchHistoryAdapter();
        binding.swipeRecyclerView.setAdapter(adapter);
        // Logged-in users keep the banner image from the layout. Everyone else gets the banner URL
        // from AppConfig, with top_default_banner passed as the default drawable.
        if (!new UserSession(0).isLogin()) {
            AppConfig appConfig = new AppConfig();
            String bannerUrl = appConfig.getBannerUrl();
            ImageLoader.load(bannerUrl, activity, binding.ivBanner, R.drawable.top_default_banner);
        }
        // This runs last, so the grid and adapter exist before the first request is sent.
        loadHistory();
    }

    @Override
    public final void afterInit() {
        // 返回按钮
        binding.titleBar.backButton.setOnClickListener(new WatchHistoryClickListener(this, 0));
        // 图片
        binding.ivBanner.setOnClickListener(new WatchHistoryClickListener(this, 1));
        // 刷新与加载更多
        binding.swipeRecyclerView.setOnRefreshLoadMoreListener(new MultiTask(29, this));
        // 条目
        adapter.listener = new ScreenCallback(10, this);
    }

    /**
     * 加载历史记录
     */
    public final void loadHistory() {
        // Every call asks for the first page, whatever page was loaded before.
        pageNum = 1;
        // requestCode also serves as the page size, so each page asks for 12 entries.
        requestCode = 12;
        binding.loadingView.setVisibility(View.VISIBLE);
        // The loading view is made visible and started here. Nothing in this method hides or stops
        // it.
        binding.loadingView.start();
        String url = "https://www.drama-api.example/api/v2/video/user_history";
        Map<String, Object> params = new HashMap<>();
        params.put("uid", userHelper.getUid());
        params.put("page", pageNum);
        params.put("pageSize", requestCode);
        // The result goes to WatchHistoryRefreshCallback, which is given this activity.
        httpClient.get(url, params, new WatchHistoryRefreshCallback(this));
    }
}
