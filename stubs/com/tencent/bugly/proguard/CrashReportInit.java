// Stand-in for Bugly's start-up: nothing starts.
package com.tencent.bugly.proguard;

import android.content.Context;

import com.tencent.bugly.BuglyStrategy;

public final class CrashReportInit {
    public static void init(Context context, BuglyStrategy strategy) {
    }
}
