// Stand-in for Bugly's ANR handler: never handles.
package com.tencent.bugly.proguard;

public final class ay {
    public boolean a(boolean start) {
        return false;
    }

    public boolean a(long dumpTime) {
        return false;
    }

    public void a(long dumpTime, String tracePath) {
    }
}
