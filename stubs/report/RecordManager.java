// Stand-in for the Alipay SDK's stored records: there are none.
package report;

import android.content.Context;

import app.task.MultiTask;

public final class RecordManager {
    public static MultiTask load(Context context) {
        return new MultiTask("[]");
    }

    public static String lastRecord() {
        return null;
    }
}
