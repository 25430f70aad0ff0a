/*
 * Writes a settings switch's new state to RecommendSwitch in the CONFIG store as soon as the
 * switch changes.
 */
package listener;

import android.widget.CompoundButton;

import app.util.KeyValueStore;

/**
 * Switches of the settings screen; 1 stores the recommendation switch.
 */
public final class SettingSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final int code;

    public SettingSwitchListener(int code) {
        this.code = code;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // The checked flag is stored as given, so true means the switch is on.
        new KeyValueStore("CONFIG").put(isChecked, "RecommendSwitch");
    }
}
