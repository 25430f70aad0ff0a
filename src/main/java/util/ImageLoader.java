package util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Image loading into a view through Glide.
 */
public final class ImageLoader {
    public static void load(String url, Context context, ImageView view) {
        Glide.with(context).load(url).into(view);
    }

    /** With a placeholder shown while loading and when the url fails or is empty. */
    public static void load(String url, Context context, ImageView view, int placeholder) {
        Glide.with(context).load(url).placeholder(placeholder).error(placeholder).into(view);
    }
}
