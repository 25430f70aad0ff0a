// Stand-in for Bugly's report uploader: nothing is sent.
package com.tencent.bugly.proguard;

import java.util.List;

public final class ag {
    public static void c(List<?> reports) {
    }
}
