// Stand-in for Huawei's advertising-id client: plain, there is no id.
package com.huawei.hms.ads.identifier;

import android.content.Context;

import java.io.IOException;

/**
 * Null here; the HMS client returns an Info or throws.
 */
public final class AdvertisingIdClient {
    public static final class Info {
        private String id;
        private boolean limitAdTracking;

        public String getId() {
            return id;
        }

        public boolean isLimitAdTrackingEnabled() {
            return limitAdTracking;
        }
    }

    public static Info getAdvertisingIdInfo(Context context) throws IOException {
        return null;
    }
}
