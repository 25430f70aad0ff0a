package com.bumptech.glide;

import android.content.Context;
import android.widget.ImageView;

/**
 * Loads images into views through Glide.
 */
public final class d_2 {
    public static void i(String url, Context context, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * The placeholder shows while loading and when the URL is empty or fails.
     */
    public static void j(String url, Context context, ImageView imageView, int placeholder) {
        Glide.with(context).load(url).placeholder(placeholder).error(placeholder).into(imageView);
    }
}
