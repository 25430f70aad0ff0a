package listener;

import android.view.View;

/**
 * A click listener whose answer depends on the values it was made with.
 */
public abstract class AbstractCallback implements View.OnClickListener {
}
