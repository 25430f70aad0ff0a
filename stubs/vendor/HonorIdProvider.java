// Stand-in for the device-id library's HonorIdProvider: plain, no id.
package vendor;

import android.content.Context;

import device.VendorIdProvider;

public class HonorIdProvider extends VendorIdProvider {
    public HonorIdProvider(Context context) {
        super(context);
    }
}
