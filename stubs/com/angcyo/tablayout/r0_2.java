// Stand-in for DslTabLayout's default tab config, made for one tab layout.
package com.angcyo.tablayout;

public class r0_2 extends l_2 {
    public r0_2(DslTabLayout tabLayout) {
    }
}
