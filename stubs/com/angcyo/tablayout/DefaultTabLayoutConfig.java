// Stand-in for DslTabLayout's default tab config, made for one tab layout.
package com.angcyo.tablayout;

public class DefaultTabLayoutConfig extends TabLayoutConfig {
    public DefaultTabLayoutConfig(DslTabLayout tabLayout) {
    }
}
