package app.web;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.elnenix.dayou.drama.ui.setting.CommonWebActivity;

/**
 * Page client of the agreement screen (code 1): hides its loading view once a page has loaded.
 */
public final class WebClient extends WebViewClient {
    public final Activity activity;
    public final int code;

    public WebClient(Activity activity, int code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        ((CommonWebActivity) activity).binding.loadingView.setVisibility(View.GONE);
        ((CommonWebActivity) activity).binding.loadingView.stop();
    }
}
