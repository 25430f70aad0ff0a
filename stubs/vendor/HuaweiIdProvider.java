// Stand-in for the device-id library's HuaweiIdProvider: plain, no id.
package vendor;

import android.content.Context;

import device.VendorIdProvider;

public class HuaweiIdProvider extends VendorIdProvider {
    public HuaweiIdProvider(Context context) {
        super(context);
    }
}
