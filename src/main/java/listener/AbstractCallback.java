package listener;

import android.view.View;

/**
 * A click listener whose action its subclass picks by a code.
 */
public abstract class AbstractCallback implements View.OnClickListener {
}
