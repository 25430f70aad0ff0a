package store;

import android.content.Context;

import app.util.KeyValueStore;
import deviceid.DeviceIdCallback;
import deviceid.DeviceIdProvider;

/**
 * A store and the key a caller reads in it. Code 0 is the privacy consent flag (CONFIG,
 * PrivacyAgreed); code 26 the store of the days the phone permission was asked, keyed by the
 * caller with the date. As a device-id provider (code 21) it supports no vendor id.
 */
public final class StoreEntry implements DeviceIdProvider {
    public Object store;
    public Object key;

    public StoreEntry(Context context, int code) {
        switch (code) {
            case 0:
                store = new KeyValueStore("CONFIG");
                key = "PrivacyAgreed";
                break;
            case 26:
                store = new KeyValueStore("PERMISSION");
                break;
            default:
                break;
        }
    }

    @Override
    public boolean isSupported() {
        return false;
    }

    @Override
    public void requestDeviceId(DeviceIdCallback callback) {
    }
}
