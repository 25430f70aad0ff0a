// Stand-in for the device-id library's result callback.
package deviceid;

public interface DeviceIdCallback {
}
