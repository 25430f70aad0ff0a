package com.elnenix.dayou.drama;

import android.app.Application;
import android.content.pm.ApplicationInfo;

import com.tencent.mmkv.MMKV;

/**
 * The application: a static handle for code without a Context, and the key/value store set up
 * before any screen starts.
 */
public class App extends Application {
    public static App instance;

    /**
     * True only in a debuggable build; it skips the server unlock limit and package filters.
     */
    public boolean debuggable;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        debuggable = (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        MMKV.initialize(this);
    }
}
