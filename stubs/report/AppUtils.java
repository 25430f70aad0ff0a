// Stand-in for the Alipay SDK's helpers: logs and URL-decodes.
package report;

import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public final class AppUtils {
    public static void log(String tag, String message) {
        Log.d(tag, message);
    }

    public static void logError(Throwable error) {
        Log.e("AlipayReport", "error", error);
    }

    public static String decode(String text) {
        try {
            return URLDecoder.decode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return text;
        }
    }
}
