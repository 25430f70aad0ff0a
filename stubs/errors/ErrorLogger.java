// Stand-in for OkGo's error log: logs.
package errors;

import android.util.Log;

public final class ErrorLogger {
    public static void report(Exception error) {
        Log.e("OkGo", "error", error);
    }
}
