/*
 * Row holder that keeps the ViewBinding whose root became the item view; the no-argument form
 * holds no binding.
 */
package com.elnenix.dayou.drama.common.base;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public class BaseViewHolder extends RecyclerView.ViewHolder {
    public ViewBinding binding;

    public BaseViewHolder(ViewBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public BaseViewHolder() {
        super(null);
    }
}
