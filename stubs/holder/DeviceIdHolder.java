// Stand-in for the device-id library's chosen provider.
package holder;

import deviceid.DeviceIdProvider;

public final class DeviceIdHolder {
    public static DeviceIdProvider provider;
}
