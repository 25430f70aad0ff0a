// Stand-in for the Alipay SDK's H5 page: its web view container and state.
package com.alipay.sdk.m.x;

import android.view.View;
import android.view.ViewGroup;

import app.web.WebHost;

public class d_2 extends c_2 implements WebHost {
    public boolean f;
    public e_2 i;
    public Object g;

    /** Back: leaves the page. */
    public void i() {
        a.onBackPressed();
    }

    public void removeView(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
