// Stand-in for the Toaster library's toast style: white text on a dark rounded panel.
package style;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

public class RequestHelper {
    public int textColor() {
        return 0xFFFFFFFF;
    }

    public Drawable background(Context context) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(0xB3000000);
        drawable.setCornerRadius(10 * context.getResources().getDisplayMetrics().density);
        return drawable;
    }
}
