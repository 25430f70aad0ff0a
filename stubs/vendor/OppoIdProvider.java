// Stand-in for the device-id library's OppoIdProvider: plain, no id.
package vendor;

import android.content.Context;

import device.VendorIdProvider;

public class OppoIdProvider extends VendorIdProvider {
    public OppoIdProvider(Context context) {
        super(context);
    }
}
