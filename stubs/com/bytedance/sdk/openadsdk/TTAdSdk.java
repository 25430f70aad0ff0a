// Stand-in for the ad SDK's entry point (no registry serves it): starts at once and hands out TTAdNative loaders.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdSdk {
    private static final TTAdSdk MANAGER = new TTAdSdk();

    /** Starting always succeeds. */
    public static boolean init(Context context) {
        return true;
    }

    public static TTAdSdk getAdManager() {
        return MANAGER;
    }

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }
}
