// Stand-in for the device-id library's provider of one vendor.
package deviceid;

public interface DeviceIdProvider {
    boolean isSupported();

    void requestDeviceId(DeviceIdCallback callback);
}
