// Stand-in for the Alipay SDK's event log: logs.
package report;

import android.util.Log;

public final class AppLogger {
    public static void logEvent(Object context, String type, String name, String value) {
        Log.i("AlipayReport", type + " " + name + " " + value);
    }
}
