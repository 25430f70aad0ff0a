/*
 * Dispatches taps on the home tab's top views by code: 0 sends a tracked event, 1 shows the
 * service dialog, and anything else opens search.
 */
package listener;

import android.view.View;

import com.elnenix.dayou.drama.dialog.WechatServiceDialog;
import com.elnenix.dayou.drama.ui.drama.SearchDramaActivity;
import com.elnenix.dayou.drama.ui.main.HomeFragment;

import util.EventTracker;

/**
 * Taps on the home tab's top views: 0 the banner (member offer), 1 customer service (the WeChat
 * service code), 2 search.
 */
public final class HomeClickListener implements View.OnClickListener {
    public final HomeFragment fragment;
    public final int code;

    public HomeClickListener(HomeFragment fragment, int code) {
        this.fragment = fragment;
        this.code = code;
    }

    @Override
    public void onClick(View view) {
        switch (code) {
            case 0:
                EventTracker.track(fragment.hostActivity, "HomeFragment", "Top");
                break;
            case 1:
                // The child fragment manager ties the dialog to this fragment's lifecycle.
                new WechatServiceDialog().show(fragment.getChildFragmentManager(), "WechatServiceDialog");
                break;
            // Code 2 and any unknown code both open search.
            default:
                fragment.openActivity(SearchDramaActivity.class);
                break;
        }
    }
}
