package com.bumptech.glide;

import android.content.Context;
import android.widget.ImageView;

/**
 * Image loading into a view through Glide.
 */
public final class d_2 {
    public static void i(String url, Context context, ImageView view) {
        Glide.with(context).load(url).into(view);
    }

    /** With a placeholder shown while loading and when the url fails or is empty. */
    public static void j(String url, Context context, ImageView view, int placeholder) {
        Glide.with(context).load(url).placeholder(placeholder).error(placeholder).into(view);
    }
}
