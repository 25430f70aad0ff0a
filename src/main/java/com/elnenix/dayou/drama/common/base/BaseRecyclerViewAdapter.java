/*
 * Adapter base that stores rows in a list, wraps each created binding in a BaseViewHolder and lets
 * the subclass create and fill bindings. setItems replaces the whole list with remove, insert and
 * change notices, and each bound binding is kept by position in a map.
 */
package com.elnenix.dayou.drama.common.base;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import listener.ActionListener;

public abstract class BaseRecyclerViewAdapter<T> extends RecyclerView.Adapter {
    public abstract ViewBinding createBinding(ViewGroup parent, int viewType);
    public abstract void bindItem(ViewBinding binding, T item, int position);

    public ActionListener listener;
    public Context context;
    public final ArrayList items = new ArrayList();

    /**
     * Keyed by the bind position; an entry is overwritten when that position is bound again and is
     * never removed here.
     */
    public final HashMap bindings = new HashMap();

    public final T getItem(int position) {
        // NO_POSITION and indexes past the end give null, not an exception.
        return position != RecyclerView.NO_POSITION && items.size() > position ? (T) items.get(position) : null;
    }

    public final void setItems(List newItems) {
        int oldCount = items.size();
        // Example: 3 old rows and 5 new ones notify removal of 0..2, insertion of 0..4, then a
        // change over all 5.
        if (getItemCount() > 0) {
            items.clear();
            notifyItemRangeRemoved(0, oldCount);
        }
        items.addAll(0, newItems);
        notifyItemRangeInserted(0, newItems.size());
        notifyItemRangeChanged(0, getItemCount());
    }

    @Override
    public final int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup group, int viewType) {
        this.context = group.getContext();
        return new BaseViewHolder(createBinding(group, viewType));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BaseViewHolder viewHolder = (BaseViewHolder)holder;
        ViewBinding binding = viewHolder.binding;
        // The item comes from the holder's adapter position, while bindItem and the map get the
        // position argument; a missing index yields a null item.
        int pos = viewHolder.getAdapterPosition();
        Object item = pos == RecyclerView.NO_POSITION || items.size() <= pos ? null : items.get(pos);
        bindItem(binding, (T) item, position);
        bindings.put(position, viewHolder.binding);
    }

}
