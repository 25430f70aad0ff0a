package com.bumptech.glide;

import java.lang.reflect.Method;

/**
 * System properties (android.os.SystemProperties is hidden, so it is reached by reflection).
 */
public final class e_2 {
    /**
     * The system property under key, or def when it is unset or cannot be read.
     */
    public static String f(String key, String def) {
        try {
            Method get = Class.forName("android.os.SystemProperties").getMethod("get", String.class, String.class);
            return (String) get.invoke(null, key, def);
        } catch (Exception e) {
            return def;
        }
    }
}
