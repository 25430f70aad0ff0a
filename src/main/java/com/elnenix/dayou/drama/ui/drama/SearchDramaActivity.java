/*
 * Search screen that keeps up to ten recent keywords in MMKV-backed storage, shows them as tags,
 * and requests a paged video list for the current keyword. initView sets up the result list and
 * history tags and may load a banner ad. afterInit attaches listener objects that call back into
 * this activity. search() reads the keyword field, updates and saves the history, hides the
 * keyboard and history panel, and sends a page-1 request whose reply goes to SearchResultCallback.
 */
package com.elnenix.dayou.drama.ui.drama;

import app.task.MultiTask;

import android.text.TextUtils;
import android.view.View;

import task.DelayedTask;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.gyf.immersionbar.ImmersionBar;
import com.lelemao.duoxl.R;
import com.tencent.mmkv.MMKV;
import com.elnenix.dayou.drama.adapter.HomeSearchAdapter;
import com.elnenix.dayou.drama.common.base.BaseActivity;
import com.elnenix.dayou.drama.component.itemDecoration.LinearLineItemDecoration;
import com.elnenix.dayou.drama.databinding.ActivitySearchDramaBinding;

import java.util.ArrayList;
import java.util.HashMap;

import app.drama.callback.DramaPlayCallback;
import app.drama.callback.SearchClickListener;
import app.drama.callback.SearchEditorActionListener;
import app.drama.callback.SearchResultList;
import app.drama.callback.SearchNativeAdListener;
import app.drama.callback.SearchResultCallback;
import app.drama.callback.SearchTextWatcher;

import config.AdConfig;
import data.AppConfig;
import data.UserSession;

import json.JsonUtils;

import util.StringUtils;
import util.ViewUtils;

public class SearchDramaActivity extends BaseActivity<ActivitySearchDramaBinding> {
    public static final int DEFAULT_INDEX = 0;
    public final UserSession storage = new UserSession(2);
    /**
     * search() resets this to 1 before each new request.
     */
    public int page = 1;
    /**
     * An empty keyword leaves the history untouched but still sends the request.
     */
    public String keyword = "";
    public HomeSearchAdapter adapter;
    /**
     * Newest keyword first, at most ten entries.
     */
    public ArrayList searchHistory = new ArrayList();
    /**
     * Built around the initial empty list; because searchHistory may be replaced later, initView
     * and search() reassign tags to the current list.
     */
    public final SearchResultList tagAdapter = new SearchResultList(this, searchHistory);

    @Override
    public final void initView() {
        binding.etKeyword.postDelayed(new DelayedTask(4, this), 50L);
        binding.swipeRecyclerView.setEnableRefresh(false);
        binding.swipeRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.swipeRecyclerView.recyclerView.addItemDecoration(new LinearLineItemDecoration());
        adapter = new HomeSearchAdapter();
        binding.swipeRecyclerView.setAdapter(adapter);

        binding.historyTagFlow.setAdapter(tagAdapter);

        // History is stored as a JSON string under search_key; a null or empty value hides the
        // history panel.
        String keyJson = (String) storage.store.get("", "search_key");
        if (keyJson == null || keyJson.isEmpty()){
            binding.historyLayout.setVisibility(View.GONE);
        }else{
            // A new list object replaces the field here, which is why tagAdapter.tags is
            // reassigned below.
            searchHistory = StringUtils.parseList(String.class, keyJson);
            if (searchHistory.isEmpty()) {
                binding.historyLayout.setVisibility(View.GONE);
            } else {
                binding.historyLayout.setVisibility(View.VISIBLE);
                tagAdapter.tags = searchHistory;
                tagAdapter.notifyDataChanged();
            }
        }

        boolean adOpen = new AppConfig().isAdEnabled();
        // One banner ad at a 330 by 220 express size is requested only when AppConfig enables ads,
        // and its result goes to SearchNativeAdListener.
        if (adOpen) {
            TTAdSdk.getAdManager().createAdNative(activity).loadBannerExpressAd(new AdSlot.Builder()
                    .setCodeId(new AdConfig().getBannerCodeId()) //广告位id
                    .setExpressViewAcceptedSize(330, 220)
                    .setAdCount(1)
                    .build(), new SearchNativeAdListener(this));
        }
    }

    @Override
    
    public final ViewBinding createBinding() {
        return ActivitySearchDramaBinding.inflate(getLayoutInflater());
    }

    @Override
    public final void setupStatusBar() {
        // Gives a white status bar with dark icons, fits system windows and leaves the navigation
        // bar visible.
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.getBarParams().hideNavigationBar = false;
        immersionBar.fitsSystemWindows(true);
        int color = ContextCompat.getColor(this, R.color.white);
        immersionBar.getBarParams().statusBarColor = color;
        immersionBar.statusBarDarkFont(true);
        immersionBar.init();
    }

    @Override
    public final void afterInit() {
        binding.btnBack.setOnClickListener(new SearchClickListener(this, 0));
        binding.etKeyword.addTextChangedListener(new SearchTextWatcher(this));
        binding.etKeyword.setOnEditorActionListener(new SearchEditorActionListener(this));
        binding.btnSearch.setOnClickListener(new SearchClickListener(this, 1));
        adapter.listener = new DramaPlayCallback(this);
        binding.historyTagFlow.setOnTagClickListener(new DramaPlayCallback(this));
        binding.btnDeleteHistory.setOnClickListener(new SearchClickListener(this, 2));
        binding.swipeRecyclerView.setOnRefreshLoadMoreListener(new MultiTask(27, this));
    }

    public final void search() {
        page = 1;
        if (!TextUtils.isEmpty(keyword)) {
            // Removing and then inserting at 0 moves a repeated keyword to the front with no
            // duplicate; searching b turns [a,b,c] into [b,a,c], and an eleventh entry drops the
            // last one.
            searchHistory.remove(keyword);
            searchHistory.add(0, keyword);
            if (searchHistory.size() > 10) {
                searchHistory.remove(searchHistory.size() - 1);
            }
            // The old value is deleted before the updated JSON history is written.
            MMKV.mmkvWithID(storage.store.mmkvId).removeValueForKey("search_key");
            storage.store.put(JsonUtils.toJson(searchHistory), "search_key");
            tagAdapter.tags = searchHistory;
            tagAdapter.notifyDataChanged();
        }
        ViewUtils.hideKeyboard(binding.etKeyword, activity);
        binding.historyLayout.setVisibility(View.GONE);
        binding.swipeRecyclerView.setVisibility(View.VISIBLE);
        // The request carries the page, a page size taken from requestCode, and the keyword.
        HashMap params = new HashMap<>();
        params.put("page", page);
        params.put("pageSize", requestCode);
        params.put("keyword", keyword);
        httpClient.get("https://www.drama-api.example/api/v2/client/video_list", params, new SearchResultCallback(this));
    }

    @Override
    public final void onBackPressed() {
        // The keyboard is hidden before the default back handling closes the screen.
        ViewUtils.hideKeyboard(binding.etKeyword, activity);
        super.onBackPressed();
    }
}
