package layout;

import android.widget.FrameLayout;

/**
 * FrameLayout params of a fixed width and height in pixels.
 */
public class SizedLayoutParams extends FrameLayout.LayoutParams {

    public SizedLayoutParams(int width, int height) {
        super(width, height);
    }
}
