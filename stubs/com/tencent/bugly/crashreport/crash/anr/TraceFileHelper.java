// Stand-in for Bugly's ANR trace reader: no trace is read.
package com.tencent.bugly.crashreport.crash.anr;

public final class TraceFileHelper {
    public static final class a_2 {
        public long c = -1;
    }

    public static a_2 readFirstDumpInfo(String path, boolean all) {
        return null;
    }
}
