// Stand-in for Bugly's trace watcher, which holds the ANR handler.
package com.tencent.bugly.proguard;

public final class TraceFileWatcher {
    public ay anrHandler;
}
