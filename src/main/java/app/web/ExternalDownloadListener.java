/*
 * WebView download listener that hands each download URL to the system as an ACTION_VIEW intent
 * instead of downloading in place. The intent starts in a new task. Any failure, such as no
 * activity being able to handle the URL, is swallowed silently.
 */
package app.web;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

public final class ExternalDownloadListener implements DownloadListener {

    public final Context context;

    public ExternalDownloadListener(Activity context) {
        this.context = context;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        try {
            Uri dataUri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, dataUri);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            this.context.startActivity(intent);
        } catch (Throwable th) {
            // Ignore
        }
    }
}
