/*
 * Exposes a refresh container's current state and its underlying ViewGroup.
 */
package app.refresh;

import android.view.ViewGroup;

public interface RefreshLayout {
    constant.RefreshState getState();

    ViewGroup getLayout();
}
