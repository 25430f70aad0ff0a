package com.elnenix.dayou.drama.component;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Banner pages beside the current one fade with their distance from the centre.
 */
public class GalleryTransformer implements ViewPager2.PageTransformer {
    @Override
    public void transformPage(View page, float position) {
        page.setAlpha(1f - Math.min(1f, Math.abs(position)) * 0.5f);
    }
}
