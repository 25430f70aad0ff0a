// Stand-in for the ad SDK's express (feed/banner) ad: a placeholder view; render() reports success, the view's × reports a dislike.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class TTNativeExpressAd {
    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String message, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    private final FrameLayout view;
    private final float width;
    private final float height;
    private ExpressAdInteractionListener listener;
    private TTAdDislike.DislikeInteractionCallback dislikeCallback;

    TTNativeExpressAd(Context context, AdSlot slot) {
        float density = context.getResources().getDisplayMetrics().density;
        // The accepted express size in dp; a height of 0 (adaptive) and image sizes in px are
        // turned into it.
        width = slot.expressWidth > 0 ? slot.expressWidth : slot.imageWidth / density;
        height = slot.expressHeight > 0 ? slot.expressHeight : slot.imageHeight > 0 ? slot.imageHeight / density : 80;
        view = TTAdNative.placeholder(context);
        view.setLayoutParams(new ViewGroup.LayoutParams(-1, (int) (height * density)));
        view.setOnClickListener(v -> {
            if (listener != null) {
                listener.onAdClicked(v, 1);
            }
        });
        TextView close = new TextView(context);
        close.setText("×");
        close.setTextColor(0xFF5D4037);
        close.setPadding(24, 8, 24, 8);
        close.setOnClickListener(v -> {
            if (dislikeCallback != null) {
                dislikeCallback.onShow();
                dislikeCallback.onSelected(0, "不感兴趣", false);
            }
        });
        view.addView(close, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        this.dislikeCallback = callback;
    }

    /** The result is posted, so a listener set right after render() still hears it. */
    public void render() {
        TTAdNative.post(() -> {
            if (listener != null) {
                listener.onRenderSuccess(view, width, height);
            }
        }, 0);
    }

    /** Drops the listeners; the view stays usable. */
    public void destroy() {
        listener = null;
        dislikeCallback = null;
    }

    public View getExpressAdView() {
        return view;
    }
}
