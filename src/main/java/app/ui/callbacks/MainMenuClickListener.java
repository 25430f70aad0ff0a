/*
 * Click listener for the main screen's navigation items; index picks which fragment tag is passed
 * to showFragment.
 */
package app.ui.callbacks;

import android.view.View;

import com.elnenix.dayou.drama.ui.MainActivity;

public final class MainMenuClickListener implements View.OnClickListener {
    public final int index;
    public final MainActivity activity;

    public MainMenuClickListener(MainActivity mainActivity, int index) {
        this.index = index;
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity mainActivity = this.activity;
        switch (index) {
            case 0:
                mainActivity.showFragment(MainActivity.HOME_TAG);
                return;
            case 1:
                mainActivity.showFragment(MainActivity.DISCOVERY_TAG);
                return;
            // Every index other than 0 or 1, negatives included, shows the profile fragment.
            default:
                mainActivity.showFragment(MainActivity.PROFILE_TAG);
                return;
        }
    }
}
