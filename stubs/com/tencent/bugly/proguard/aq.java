// Stand-in for Bugly's broadcast receiver: its context and filter.
package com.tencent.bugly.proguard;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public final class aq extends BroadcastReceiver {
    private static final aq INSTANCE = new aq();
    private Context context;
    private final IntentFilter filter = new IntentFilter();

    public static aq b() {
        return INSTANCE;
    }

    public static Context b(aq receiver) {
        return receiver.context;
    }

    public static IntentFilter a(aq receiver) {
        return receiver.filter;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
