// Stand-in for the device-id library's Xiaomi provider: plain, no id.
package vendor;

import android.content.Context;

import device.VendorIdProvider;

public class XiaomiIdProvider extends VendorIdProvider {
    public XiaomiIdProvider(Context context, int vendor) {
        super(context, vendor);
    }
}
