/*
 * Shows a bottom-anchored grid of episode numbers for one drama, built from the drama JSON and
 * current episode passed in the fragment arguments, and reports the tapped episode through
 * dismissListener. initView parses the arguments, builds one grid item per finished episode with
 * VIP and unlocked flags, and adds one range tab per 25 episodes. afterInit wires the close
 * button, item clicks, tab selection and grid scrolling. initData sizes the window. afterInit uses
 * the adapter that initView creates, so initView has to run first.
 */
package com.elnenix.dayou.drama.ui.drama;

import android.content.DialogInterface;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewbinding.ViewBinding;

import app.drama.callback.EpisodeScrollListener;
import app.drama.callback.EpisodeSelectListener;
import app.pay.DisplayUtil;

import com.angcyo.tablayout.DslTabLayout;
import com.angcyo.tablayout.TabLayoutConfig;
import com.angcyo.tablayout.DefaultTabLayoutConfig;
import com.lelemao.duoxl.R;
import com.elnenix.dayou.drama.adapter.DramaEpisodeAdapter;
import com.elnenix.dayou.drama.common.base.BaseDialogFragment;
import com.elnenix.dayou.drama.component.itemDecoration.GridSpacingItemDecoration;
import com.elnenix.dayou.drama.databinding.DialogChooseEpisodeBinding;
import com.elnenix.dayou.drama.model.DramaEpisodeInfo;
import com.elnenix.dayou.drama.model.DramaInfo;

import json.JsonUtils;

import core.ActionTask;

import ui.DialogUtils;

import java.util.ArrayList;
import java.util.List;

public class ChooseEpisodeDialog extends BaseDialogFragment<DialogChooseEpisodeBinding> {

    /**
     * Passed as the first argument to DialogUtils.setupWindow in initData.
     */
    public static final int DEFAULT_INDEX = 0;  // 定义一个常用默认值作为常量
    /**
     * Parsed from the "Json" argument; when it is null, initView stops before building any grid
     * items.
     */
    public DramaInfo drama;
    public DramaEpisodeAdapter adapter;
    /**
     * The 1-based episode now playing, read from the "CurrentItem" argument; it is used as the
     * adapter's selected index and to scroll the grid.
     */
    public int currentItem;

    public ChooseEpisodeDialog() {
    }

    /**
     * Receives onConfirm with the 1-based episode number when an item is tapped, and onClose
     * whenever the dialog is dismissed.
     */
    public ActionTask dismissListener;

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        return DialogChooseEpisodeBinding.inflate(inflater, viewGroup, false);
    }

    @Override
    public final void initView() {
        if (getArguments() != null) {
            drama = JsonUtils.fromJson(DramaInfo.class, getArguments().getString("Json"));
            if (drama != null) {
                binding.tvTitle.setText(drama.name);
            }
            currentItem = getArguments().getInt("CurrentItem");
        }
        // Five columns with 8dp spacing; the decoration's column count must match the layout
        // manager's.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(activity, 5));
        binding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(5, DisplayUtil.dpToPx(8.0F), false));

        if (drama == null) return;
        adapter = new DramaEpisodeAdapter();
        List<DramaEpisodeInfo> data = new ArrayList<>();
        // Episodes are numbered 1 to finish_total. For example, with charge_num 10, episodes 10
        // and later are flagged VIP; with unlock_num 3, episodes 1 to 3 are flagged unlocked.
        for (int i = 0; i < drama.finish_total; i++) {
            DramaEpisodeInfo info = new DramaEpisodeInfo();
            info.setEpisode_num(i + 1);
            info.setVip((i + 1) >= drama.charge_num);
            info.setUnlocked((i + 1) <= drama.unlock_num);
            data.add(info);
        }
        adapter.setItems(data);
        adapter.selectedIndex = currentItem;
        binding.recyclerView.setAdapter(adapter);
        // Grid positions are 0-based, so episode currentItem sits at position currentItem - 1.
        binding.recyclerView.scrollToPosition(currentItem - 1);

        // Below 25 episodes the whole list fits without range tabs, so the tab bar is hidden and
        // no tabs are built.
        if (drama.finish_total < 25) {
            binding.tabLayout.setVisibility(View.GONE);
            return;
        }

        // Ceiling division by 25. For example, 60 episodes gives 2 with remainder 10, so 3 tabs
        // (1-25, 26-50, 51-60), while exactly 50 gives 2 tabs.
        int tabCount = drama.finish_total % 25 == 0 ? drama.finish_total / 25 : drama.finish_total / 25 + 1;
        for (int i = 0; i < tabCount; i++) {
            int count = (i + 1) * 25;
            int startNum = i * 25 + 1;
            int endNum = Math.min(count, drama.finish_total);
            TextView checkedView = new TextView(activity);
            // A last tab holding a single episode shows just that number; for example, 51 episodes
            // makes the third tab "51" instead of a range.
            if (startNum == endNum) {
                checkedView.setText(String.valueOf(endNum));
            } else {
                checkedView.setText(getString(R.string.episodes_segment, startNum, endNum));
            }
            checkedView.setGravity(Gravity.CENTER);
            checkedView.setTextSize(16);
            checkedView.setPadding(30, 0, 30, 0); // 水平内边距30px，无垂直内边距
            binding.tabLayout.addView(checkedView);
        }
    }

    @Override
    public final void afterInit() {
        binding.btnClose.setOnClickListener(v -> dismiss());
        // The adapter position is 0-based, so position 4 reports episode 5. dismiss() then reaches
        // onDismiss, so the listener gets onConfirm followed by onClose.
        adapter.onItemClickListener = (adapter, position) -> {
            // 根据点击响应事件
            if (dismissListener != null) {
                dismissListener.onConfirm(position + 1);
            }
            dismiss();
        };
        DslTabLayout tabLayout = binding.tabLayout;
        if (tabLayout.l == null) {
            tabLayout.setTabLayoutConfig(new DefaultTabLayoutConfig(tabLayout));
        }
        TabLayoutConfig config = tabLayout.l;
        if (config != null) {
            config.d = new EpisodeSelectListener(this);
        }
        tabLayout.getDslSelector().h();
        binding.recyclerView.addOnScrollListener(new EpisodeScrollListener(this));
    }

    @Override
    public final void initData() {
        DialogUtils.setupWindow(DEFAULT_INDEX, window);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;  // 窗口宽度铺满
        DisplayMetrics metrics = DisplayUtil.displayMetrics;
        // The window height is 11/20 of the screen height, so a 2400px screen gives 1320px. If
        // DisplayUtil has no display metrics, the height becomes 0.
        params.height = (metrics != null ? metrics.heightPixels : 0) * 11 / 20;
        params.gravity = Gravity.BOTTOM; // 设置窗口在屏幕底部
        window.setAttributes(params);
    }

    @Override
    public final void onDismiss(@NonNull DialogInterface dialog) {
        // The superclass dismissal runs first, then the listener is told; this happens for the
        // close button, item taps and any other dismissal.
        super.onDismiss(dialog);
        if (dismissListener != null) {
            dismissListener.onClose();
        }
    }
}
