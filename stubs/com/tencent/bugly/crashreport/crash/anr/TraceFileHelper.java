// Stand-in for Bugly's ANR trace reader: no trace is read.
package com.tencent.bugly.crashreport.crash.anr;

public final class TraceFileHelper {
    public static final class DumpInfo {
        public long c = -1;
    }

    public static DumpInfo readFirstDumpInfo(String path, boolean all) {
        return null;
    }
}
