/*
 * WebChromeClient for an e_2 web view. A JS prompt whose message starts with "<head>" and contains
 * "sdk_result_code:" makes the container run a ResultRunnable on the UI thread of its a. Every
 * prompt is cancelled and reported as handled, so no prompt dialog appears. Load progress drives
 * the view's d bar, and a page title is copied into the title view unless it looks like a URL.
 */
package app.web;

import android.view.View;
import android.webkit.JsPromptResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import action.ResultRunnable;

import com.alipay.sdk.m.x.c_2;
import com.alipay.sdk.m.x.d_2;
import com.alipay.sdk.m.x.e_2;

public final class WebChromeHandler extends WebChromeClient {

    public final e_2 owner;

    public WebChromeHandler(e_2 owner) {
        this.owner = owner;
    }

    @Override
    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        c_2 container = (d_2) this.owner.g;
        synchronized (container) {
            if (message.startsWith("<head>") && message.contains("sdk_result_code:")) {
                ResultRunnable runnable = new ResultRunnable(1, container);
                container.a.runOnUiThread(runnable);
            }
            // Cancelling answers the prompt with no value, and returning true tells WebView the
            // prompt was handled here.
            result.cancel();
        }
        return true;
    }

    @Override
    public void onProgressChanged(WebView view, int progress) {
        e_2 v = this.owner;
        if (v.f.second) {
            // Example: progress 95 hides the bar, while 40 makes it visible at 40. When f.second
            // is false, the bar is set GONE on every update.
            if (progress > 90) {
                v.d.setVisibility(View.INVISIBLE);
            } else {
                if (v.d.getVisibility() == View.INVISIBLE) {
                    v.d.setVisibility(View.VISIBLE);
                }
                v.d.setProgress(progress);
            }
        } else {
            v.d.setVisibility(View.GONE);
        }
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        e_2 v = this.owner;
        d_2 container = (d_2) v.g;
        synchronized (container) {
            // A title that starts with "http", or that matches the end of the current URL, is
            // skipped. For example, the title "a.html" on a URL ending in "/a.html" is not shown.
            if (!title.startsWith("http") && !v.getUrl().endsWith(title)) {
                container.i.getTitle().setText(title);
            }
        }
    }
}
