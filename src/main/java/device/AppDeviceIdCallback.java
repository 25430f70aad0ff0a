package device;

import com.elnenix.dayou.drama.App;

import deviceid.DeviceIdCallback;

/**
 * Receives the device id for the app; the providers here have none to give.
 */
public final class AppDeviceIdCallback implements DeviceIdCallback {
    public final App app;

    public AppDeviceIdCallback(App app) {
        this.app = app;
    }
}
