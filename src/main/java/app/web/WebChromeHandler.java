/*
 * Connects a WebView's chrome callbacks to the owning WebActivity. Page progress drives its
 * progress bar, page titles go to the controller's title view, and JavaScript prompts are
 * intercepted as a result channel. owner.jsCallback is cast to WebController, so it must be one.
 */
package app.web;

import android.view.View;
import android.webkit.JsPromptResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public final class WebChromeHandler extends WebChromeClient {
    public final WebActivity owner;

    public WebChromeHandler(WebActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onProgressChanged(WebView view, int progress) {
        // At 100 the bar is hidden; any lower value shows the bar again if it was hidden and then
        // sets its progress.
        if (progress == 100) {
            owner.progressBar.setVisibility(View.INVISIBLE);
        } else {
            if (View.INVISIBLE == owner.progressBar.getVisibility()) {
                owner.progressBar.setVisibility(View.VISIBLE);
            }
            owner.progressBar.setProgress(progress);
        }
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        WebController controller = (WebController) owner.jsCallback;
        // Titles that look like URLs are not shown: those that start with http or match the end of
        // the current URL.
        if (!title.startsWith("http") && !owner.getUrl().endsWith(title)) {
            controller.pageView.getTitle().setText(title);
        }
    }

    @Override
    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        WebController controller = (WebController) owner.jsCallback;
        // the page reports its result through a prompt
        if (message.startsWith("<head>") && message.contains("sdk_result_code:")) {
            controller.activity.runOnUiThread(new ResultCodeTask(controller));
        }
        // Every prompt is cancelled and reported as handled, so no prompt dialog appears.
        result.cancel();
        return true;
    }
}
