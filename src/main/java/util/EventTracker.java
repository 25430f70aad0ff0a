package util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.elnenix.dayou.drama.ui.user.MemberPurchaseActivity2;

/**
 * Starts the app's screens.
 */
public final class EventTracker {

    /**
     * A Context that is no Activity starts the screen in a new task.
     */
    public static void startActivity(Context context, Class<?> cls, Bundle extras) {
        Intent intent = new Intent(context, cls);
        if (extras != null) {
            intent.putExtras(extras);
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Opens the member purchase page, telling it where (page) and how (action, e.g. "Banner",
     * "Auto") it was opened; the page sends both with its pay reports.
     */
    public static void track(Context context, String page, String action) {
        Bundle extras = new Bundle();
        extras.putString("FromPage", page);
        extras.putString("FromAction", action);
        startActivity(context, MemberPurchaseActivity2.class, extras);
    }
}
