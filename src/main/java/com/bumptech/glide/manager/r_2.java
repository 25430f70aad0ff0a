package com.bumptech.glide.manager;

import com.elnenix.dayou.drama.App;

import deviceid.DeviceIdCallback;

/**
 * Receives the device id for the app; the providers here have none to give.
 */
public final class r_2 implements DeviceIdCallback {
    public final App app;

    public r_2(App app) {
        this.app = app;
    }
}
