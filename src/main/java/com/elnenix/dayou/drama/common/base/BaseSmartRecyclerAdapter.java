/*
 * Adapter base that keeps rows in a list, lets the subclass create and fill bindings, and reserves
 * view types -100 and -200 for rows that get no binding. The layout manager is captured when the
 * adapter is attached, and a grid manager gets a GridSpanLookup built from this adapter. Items can
 * be replaced wholesale or inserted at a position, each with insert and change notices.
 */
package com.elnenix.dayou.drama.common.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.List;

import adapter.GridSpanLookup;

import listener.ActionListener;

@SuppressLint("NotifyDataSetChanged")
public abstract class BaseSmartRecyclerAdapter<T> extends RecyclerView.Adapter {
    public Context context;
    public ActionListener listener;
    public RecyclerView.LayoutManager layoutManager;
    public final ArrayList items = new ArrayList();

    public final Object getItem(int position) {
        return position != RecyclerView.NO_POSITION && items.size() > position ? items.get(position) : null;
    }

    public final void setItems(List newItems) {
        int oldCount = items.size();
        if (items.size() > 0) {
            items.clear();
            notifyItemRangeRemoved(0, oldCount);
        }
        // Clearing first makes addItems at 0 notify the whole new list as inserted.
        addItems(newItems, 0);
    }

    public final void addItems(List newItems, int position) {
        // Example: 4 rows with 2 inserted at 1 notify insertion at 1 for 2 rows and a change from
        // 1 for 5 rows; position must lie between 0 and the current size.
        items.addAll(position, newItems);
        notifyItemRangeInserted(position, newItems.size());
        notifyItemRangeChanged(position, items.size() - position);
    }

    /**
     * Returns the default type 0 unless overridden, so only a subclass can produce the reserved
     * -100 and -200 types.
     */
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public final int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // setAdapter triggers this, so the RecyclerView needs its layout manager before the
        // adapter is set, or no span lookup is installed.
        layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            gridLayoutManager.setSpanSizeLookup(new GridSpanLookup(this, gridLayoutManager));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup group, int viewType) {
        this.context = group.getContext();
        BaseViewHolder viewHolder;
        if (viewType == -100 || viewType == -200) {
            // no header or footer view exists to wrap for these types
            if (layoutManager instanceof StaggeredGridLayoutManager) {
                throw new NullPointerException();
            } else if (layoutManager instanceof LinearLayoutManager) {
                throw new NullPointerException();
            }
            viewHolder = new BaseViewHolder();
        } else {
            viewHolder = new BaseViewHolder(createBinding(group, viewType));
        }
        return viewHolder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BaseViewHolder viewHolder = (BaseViewHolder)holder;
        // Rows of the reserved types carry no binding and are left as they are.
        if (getItemViewType(position) == -100 || getItemViewType(position) == -200) return;
        bindItem(viewHolder.binding, (T) getItem(position), position);
    }

    public abstract ViewBinding createBinding(ViewGroup parent, int viewType);
    public abstract void bindItem(ViewBinding binding, T item, int position);
}
