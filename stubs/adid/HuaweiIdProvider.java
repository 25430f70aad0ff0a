// Stand-in for the device-id library's Huawei provider (advertising ids: plain, no id); only its fields are read.
package adid;

import android.content.Context;
import android.os.Handler;

public class HuaweiIdProvider {
    public Context context;
    public Handler handler;
}
