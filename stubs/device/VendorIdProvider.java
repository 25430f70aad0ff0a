// Stand-in for the device-id library's vendor providers: plain, no vendor id service is reachable.
package device;

import android.content.Context;

import deviceid.DeviceIdCallback;
import deviceid.DeviceIdProvider;

public class VendorIdProvider implements DeviceIdProvider {
    public VendorIdProvider(Context context, int vendor) {
    }

    public VendorIdProvider(Context context) {
    }

    @Override
    public boolean isSupported() {
        return false;
    }

    @Override
    public void requestDeviceId(DeviceIdCallback callback) {
    }
}
