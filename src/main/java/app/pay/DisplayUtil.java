package app.pay;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * Screen sizes and dp conversion from the system display metrics.
 */
public final class DisplayUtil {
    public static DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();

    /**
     * Rounded to the nearest pixel.
     */
    public static int dpToPx(float dp) {
        return Math.round(dp * displayMetrics.density);
    }

    public static int getScreenWidthPx() {
        return displayMetrics.widthPixels;
    }

    public static float getScreenWidthDp(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels / metrics.density;
    }
}
