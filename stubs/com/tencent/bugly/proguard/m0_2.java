// Stand-in for Bugly's trace watcher, which holds the ANR handler.
package com.tencent.bugly.proguard;

public final class m0_2 {
    public ay b;
}
