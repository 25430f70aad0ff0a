/*
 * Connects the feed's ViewPager2 to DramaDrawFragment. Scrolling notes which way the user is
 * swiping, a settled selection switches the fragment to that drama, and dragging pauses the page
 * cache's preloading until the pager is idle again.
 */
package callback;

import androidx.viewpager2.widget.ViewPager2;

import com.elnenix.dayou.drama.ui.dp.DramaDrawFragment;

/**
 * Swiping the feed selects the swiped-to drama; preloading pauses while a drag is on.
 */
public final class DrawPageCallback extends ViewPager2.OnPageChangeCallback {
    public final DramaDrawFragment fragment;
    public boolean reverse;

    public DrawPageCallback(DramaDrawFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Set on every scroll frame: position 2 with currentIndex 3 means a backward swipe. The
        // last value is what pausePreload and resumePreload receive.
        reverse = position < fragment.currentIndex;
    }

    @Override
    public void onPageSelected(int position) {
        // selectPage is called with the 1-based number, so pager position 0 becomes 1. Reselecting
        // the current page does nothing.
        if (position != fragment.currentIndex) fragment.selectPage(position + 1, false);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
            fragment.pageCache.pausePreload(fragment.currentIndex, reverse);
        } else if (state == ViewPager2.SCROLL_STATE_IDLE) {
            fragment.pageCache.resumePreload(fragment.currentIndex, reverse);
        }
    }
}
