package toast;

import android.content.Context;
import android.widget.Toast;

import com.elnenix.dayou.drama.App;

/**
 * Short toasts, shown through the application when no Context is given.
 */
public final class ToastUtils {

    public static void show(int resId) {
        show(App.getInstance(), resId);
    }

    public static void show(String text) {
        Toast.makeText(App.getInstance(), text, Toast.LENGTH_SHORT).show();
    }

    public static void show(Context context, int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }
}
