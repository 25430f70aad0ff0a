package util;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import java.lang.reflect.Method;

/**
 * The loaded reward ad, handed from its loader to RewardVideoActivity; and system property reads.
 */
public final class AppGlobals {
    public static TTRewardVideoAd rewardAd;

    /** The system property key, or def when it is unset or cannot be read. */
    public static String getSystemProperty(String key, String def) {
        try {
            Method get = Class.forName("android.os.SystemProperties").getMethod("get", String.class, String.class);
            return (String) get.invoke(null, key, def);
        } catch (Exception e) {
            return def;
        }
    }
}
