// Stand-in for the device-id library's OppoFallbackIdProvider: plain, no id.
package vendor;

import android.content.Context;

import device.VendorIdProvider;

public class OppoFallbackIdProvider extends VendorIdProvider {
    public OppoFallbackIdProvider(Context context) {
        super(context);
    }
}
