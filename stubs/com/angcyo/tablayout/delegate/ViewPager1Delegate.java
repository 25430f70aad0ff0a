// Stand-in for DslTabLayout's ViewPager binding: a tab tap turns the pager, a page change selects its tab.
package com.angcyo.tablayout.delegate;

import androidx.viewpager.widget.ViewPager;

import com.angcyo.tablayout.DslTabLayout;

public class ViewPager1Delegate extends ViewPager.SimpleOnPageChangeListener {
    public final ViewPager viewPager;
    public final DslTabLayout tabLayout;
    public final boolean smoothScroll;

    public ViewPager1Delegate(ViewPager viewPager, DslTabLayout tabLayout, Boolean smoothScroll) {
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
        this.smoothScroll = Boolean.TRUE.equals(smoothScroll);
        tabLayout.pagerDelegate = this;
        viewPager.addOnPageChangeListener(this);
        tabLayout.l(viewPager.getCurrentItem(), true, false);
    }

    public void onTabSelected(int index) {
        viewPager.setCurrentItem(index, smoothScroll);
    }

    @Override
    public void onPageSelected(int position) {
        tabLayout.l(position, true, false);
    }
}
