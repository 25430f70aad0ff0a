package com.bumptech.glide;

import android.content.Context;
import android.widget.ImageView;

/**
 * The app's image loading through Glide: i loads a URL, j also shows a placeholder while loading
 * and when the load fails.
 */
public final class d_2 {
    public static void i(String url, Context context, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    public static void j(String url, Context context, ImageView imageView, int placeholder) {
        Glide.with(context).load(url).placeholder(placeholder).error(placeholder).into(imageView);
    }
}
