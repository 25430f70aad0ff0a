/*
 * Bare controller for the doikki video player library that reports layout id 0 and turns off the
 * network warning by returning false.
 */
package com.elnenix.videoplayer;

import android.content.Context;

import androidx.annotation.NonNull;

import xyz.doikki.videoplayer.controller.BaseVideoController;

public class CommonVideoController extends BaseVideoController {

    public CommonVideoController(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public final boolean showNetWarning() {
        return false;
    }
}
