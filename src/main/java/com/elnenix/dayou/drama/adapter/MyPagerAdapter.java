/*
 * Backs a ViewPager with a plain list of Fragment objects. Entries are returned as they are, and
 * any other entry becomes a blank Fragment. Only the current page's fragment is resumed.
 */
package com.elnenix.dayou.drama.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class MyPagerAdapter extends FragmentStatePagerAdapter {
    public final List items;

    public MyPagerAdapter(FragmentManager fm, ArrayList items) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.items = items;
    }

    @NonNull
    @Override
    public final Fragment getItem(int position) {
        Object item = items.get(position);
        // A non-Fragment entry yields a fresh empty Fragment on each call, so the page count still
        // matches items.size().
        if (item instanceof Fragment) {
            return (Fragment) item;
        } else {
            return new Fragment();
        }
    }

    @Override
    public final int getCount() {
        return items.size();
    }
}
