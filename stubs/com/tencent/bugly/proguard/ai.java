// Stand-in for Bugly's task queue: its lock and the step after a task.
package com.tencent.bugly.proguard;

public final class ai {
    private final Object lock = new Object();

    public static Object a(ai queue) {
        return queue.lock;
    }

    public static void b(ai queue) {
    }
}
