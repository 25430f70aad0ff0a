package com.elnenix.dayou.drama.component;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * A horizontal list whose smoothScrollToPosition scrolls the package rows.
 */
public class ScrollLinearLayoutManager extends LinearLayoutManager {

    public ScrollLinearLayoutManager(Context context) {
        super(context, HORIZONTAL, false);
    }
}
