// Stand-in for the Alipay SDK's H5 web view container: back and refresh buttons, title, progress and web view.
package com.alipay.sdk.m.x;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.web.BoolPair;
import app.web.WebHost;

public class e_2 extends LinearLayout {
    public static final Handler j = new Handler(Looper.getMainLooper());
    public final View a;
    public final View c;
    public final ProgressBar d;
    public BoolPair f = new BoolPair(false, true);
    public Object g;
    public WebHost i;
    private final TextView title;
    private final WebView webView;

    public e_2(Context context) {
        super(context);
        setOrientation(VERTICAL);
        a = new TextView(context);
        ((TextView) a).setText("返回");
        title = new TextView(context);
        c = new TextView(context);
        ((TextView) c).setText("刷新");
        d = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        webView = new WebView(context);
        for (View view : new View[] {a, title, c, d, webView}) {
            addView(view);
        }
    }

    /** Releases the web view. */
    public void b() {
        webView.destroy();
    }

    public void a(String url) {
        webView.loadUrl(url);
    }

    public WebView getWebView() {
        return webView;
    }

    public View getRefreshButton() {
        return c;
    }

    public String getUrl() {
        return webView.getUrl();
    }

    public TextView getTitle() {
        return title;
    }
}
