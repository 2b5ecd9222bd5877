/*
 * Receives download requests from a WebView on the web download screen and hands the URL to the
 * system in an ACTION_VIEW intent, so another app handles it.
 */
package app.listener;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

import com.prirebex.gamebox.ui.activity.WebUrlDownloadActivity;

public final class WebUrlDownloadListener implements DownloadListener {
    public final WebUrlDownloadActivity activity;

    public WebUrlDownloadListener(WebUrlDownloadActivity webUrlDownloadActivity) {
        this.activity = webUrlDownloadActivity;
    }

    @Override // android.webkit.DownloadListener
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        Context context = this.activity;
        // Uri.parse accepts the string without checking it, and the system picks a handler for the
        // intent from the resulting URI.
        Uri parse = Uri.parse(url);
        // If no app handles the URL, startActivity throws ActivityNotFoundException, and the
        // download is ignored.
        try {
            context.startActivity(new Intent("android.intent.action.VIEW", parse));
        } catch (ActivityNotFoundException e) {
        }
    }
}
