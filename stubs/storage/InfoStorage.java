// Stand-in for AndroidVideoCache's source-info storage (no member is used).
package storage;

import android.content.Context;

public class InfoStorage {
    public InfoStorage(Context context) {
    }
}
