// Stand-in for the Alipay SDK's record upload: nothing is sent.
package report;

import android.content.Context;

public final class AppStateUtil {
    public static boolean submitRecord(Context context, String record) {
        return false;
    }
}
