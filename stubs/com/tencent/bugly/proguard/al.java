// Stand-in for Bugly's log: logs.
package com.tencent.bugly.proguard;

import android.util.Log;

public final class al {
    public static boolean a(Class<?> owner, String format, Object... args) {
        return log(Log.INFO, format, args);
    }

    public static boolean c(String format, Object... args) {
        return log(Log.INFO, format, args);
    }

    public static boolean d(String format, Object... args) {
        return log(Log.WARN, format, args);
    }

    public static boolean e(String format, Object... args) {
        return log(Log.ERROR, format, args);
    }

    public static boolean a(Throwable error) {
        Log.e("Bugly", "error", error);
        return true;
    }

    private static boolean log(int priority, String format, Object... args) {
        Log.println(priority, "Bugly", args.length == 0 ? format : String.format(format, args));
        return true;
    }
}
