// Stand-in for the DslTabLayout library: a row of tab views; a tap selects its tab, the selected tab is marked.
package com.angcyo.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.angcyo.tablayout.delegate.ViewPager1Delegate;

public class DslTabLayout extends LinearLayout {
    /** The tab config; null until setTabLayoutConfig. */
    public TabLayoutConfig l;
    public ViewPager1Delegate pagerDelegate;
    public int selectedIndex = -1;

    public DslTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        child.setOnClickListener(v -> l(indexOfChild(v), true, true));
    }

    public void setTabLayoutConfig(TabLayoutConfig config) {
        l = config;
    }

    public DslTabLayout getDslSelector() {
        return this;
    }

    /** Re-reads the child tabs: marks the selected one, the first if none is. */
    public void h() {
        if (selectedIndex < 0 || selectedIndex >= getChildCount()) {
            selectedIndex = getChildCount() > 0 ? 0 : -1;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View tab = getChildAt(i);
            tab.setSelected(i == selectedIndex);
            if (tab instanceof TextView) {
                ((TextView) tab).setTextColor(i == selectedIndex ? 0xFFFF5722 : 0xFF999999);
            }
        }
    }

    /** Selects a tab; notify tells the config, fromUser also turns the pager. */
    public void l(int index, boolean notify, boolean fromUser) {
        if (index == selectedIndex || index < 0 || index >= getChildCount()) {
            return;
        }
        selectedIndex = index;
        h();
        if (notify && l != null && l.d != null) {
            l.d.invoke(getChildAt(index), index, true, fromUser);
        }
        if (fromUser && pagerDelegate != null) {
            pagerDelegate.onTabSelected(index);
        }
    }
}
