package com.bumptech.glide.manager;

import com.elnenix.dayou.drama.App;

import deviceid.DeviceIdCallback;

/**
 * Receives the device id that PreloadManager's provider lookup asks for on behalf of the app.
 */
public final class r_2 implements DeviceIdCallback {
    public final App application;

    public r_2(App application) {
        this.application = application;
    }
}
