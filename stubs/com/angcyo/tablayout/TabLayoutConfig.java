// Stand-in for DslTabLayout's tab config: d is told (view, index, selected, fromUser) of each selection.
package com.angcyo.tablayout;

import function.QuadFunction;

public class TabLayoutConfig {
    public QuadFunction d;
}
