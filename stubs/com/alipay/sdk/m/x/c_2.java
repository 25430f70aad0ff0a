// Stand-in for the Alipay SDK's H5 page base: its activity.
package com.alipay.sdk.m.x;

import android.app.Activity;

public class c_2 {
    public Activity a;
}
