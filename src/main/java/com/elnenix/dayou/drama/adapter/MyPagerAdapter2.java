/*
 * Declares a ViewPager2 FragmentStateAdapter whose constructor passes a null Fragment to the base
 * class; both overrides throw NullPointerException.
 */
package com.elnenix.dayou.drama.adapter;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public class MyPagerAdapter2 extends FragmentStateAdapter {
    protected MyPagerAdapter2() {
        super((Fragment) null);
    }

    @Override
    public final Fragment createFragment(int position) {
        throw null;
    }

    @Override
    public final int getItemCount() {
        throw null;
    }
}
