// Stand-in for Bugly's settings (the Bugly jar stays out of the build).
package com.tencent.bugly;

public class BuglyStrategy {
}
