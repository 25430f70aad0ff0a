/*
 * Writes messages to logcat under TAG. Every other method goes through log(int, Object), each with
 * its own fixed priority.
 */
package util;

import android.util.Log;

/**
 * Logcat under one tag.
 */
public final class AppLogger {
    public static final String TAG = "DramaApp";

    /**
     * priority is one of Log.VERBOSE (2) to Log.ERROR (6).
     */
    public static void log(int priority, Object msg) {
        Log.println(priority, TAG, String.valueOf(msg));
    }

    public static void log(String msg) {
        log(Log.DEBUG, msg);
    }

    public static void error(String msg) {
        log(Log.ERROR, msg);
    }

    /**
     * The three parts are joined with single spaces and logged at INFO, so ("pay", "open", "x")
     * logs "pay open x".
     */
    public static void report(Object context, String category, String event, String detail) {
        log(Log.INFO, category + " " + event + " " + detail);
    }
}
