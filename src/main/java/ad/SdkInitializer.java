package ad;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.TTAdSdk;

import app.util.KeyValueStore;
import data.AppConfig;
import store.StoreEntry;

/**
 * Holds whether the ad SDK has started. The SDK starts only after the privacy consent that the
 * splash screen stores; a request made before that waits until LogoActivity.initSdk is done.
 */
public final class SdkInitializer {
    public static boolean initialized = false;
    public static Runnable pending;

    public static void requestAgreement(Activity activity, Runnable callback) {
        StoreEntry consent = new StoreEntry(activity, 0);
        if (Boolean.TRUE.equals(((KeyValueStore) consent.store).get(Boolean.FALSE, (String) consent.key))) {
            AppConfig.adEnabled = TTAdSdk.init(activity.getApplicationContext());
            if (AppConfig.adEnabled) {
                initialized = true;
                callback.run();
                return;
            }
        }
        pending = callback;
    }

    /**
     * Called by the splash screen once the SDK has started; runs the request that waited for it.
     */
    public static void onSdkReady() {
        initialized = true;
        Runnable callback = pending;
        pending = null;
        if (callback != null) {
            callback.run();
        }
    }
}
