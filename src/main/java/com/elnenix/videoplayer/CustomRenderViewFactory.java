package com.elnenix.videoplayer;

import android.content.Context;

import home.HomeCallback;
import xyz.doikki.videoplayer.render.IRenderView;
import xyz.doikki.videoplayer.render.RenderViewFactory;
import xyz.doikki.videoplayer.render.TextureRenderView;

/**
 * The players' render view: a texture view wrapped by HomeCallback, which picks the scale type
 * from the video's shape.
 */
public final class CustomRenderViewFactory extends RenderViewFactory {
    @Override
    public IRenderView createRenderView(Context context) {
        return new HomeCallback(3, new TextureRenderView(context));
    }
}
