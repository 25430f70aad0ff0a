/*
 * Lets a screen place a pull-to-refresh list with one layout tag. The constructor inflates the
 * inner layout into this frame and keeps its refresh layout and list. Every other method forwards
 * one call to one of those two views.
 */
package com.elnenix.dayou.drama.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.lelemao.duoxl.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import refresh.RefreshLoadListener;

/**
 * A RecyclerView inside a SmartRefreshLayout (classic header and footer); the list and refresh
 * calls are handed to the inner views.
 */
public class SwipeRecyclerView extends FrameLayout {
    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;

    public SwipeRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with this as the root attaches the inner layout, so the lookups below can find
        // both views. A layout missing either id leaves that field null.
        inflate(context, R.layout.swipe_recyclerview_layout, this);
        refreshLayout = findViewById(R.id.refreshLayout);
        recyclerView = findViewById(R.id.recyclerView);
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        recyclerView.setAdapter(adapter);
    }

    public void setEnableLoadMore(boolean enabled) {
        refreshLayout.setEnableLoadMore(enabled);
    }

    public void setEnableRefresh(boolean enabled) {
        refreshLayout.setEnableRefresh(enabled);
    }

    /**
     * One listener handles both the pull-down refresh and load-more.
     */
    public void setOnRefreshLoadMoreListener(RefreshLoadListener listener) {
        refreshLayout.setOnRefreshLoadMoreListener(listener);
    }

    /**
     * Ends the refresh animation; the screen calls it when its data request is done.
     */
    public void finishRefresh() {
        refreshLayout.finishRefresh();
    }

    public void finishLoadMore() {
        refreshLayout.finishLoadMore();
    }
}
