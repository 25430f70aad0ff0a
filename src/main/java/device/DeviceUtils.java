package device;

import android.content.Context;
import android.provider.Settings;

/**
 * Device identifiers sent with logins and orders.
 */
public final class DeviceUtils {
    /**
     * The advertising id last delivered by the device-id flow; "" until one arrives.
     */
    public static String oaid = "";

    public static String getAndroidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String getOaid(Context context) {
        return oaid;
    }
}
