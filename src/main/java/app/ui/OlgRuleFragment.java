/*
 * Shows a rules page in a WebView. initViews enables JavaScript and lets scripts open windows. It
 * also fits the page to the screen width and installs a plain WebChromeClient and a
 * RuleWebViewClient. Only after all that does it load the fixed address, so every setting applies
 * to the first load. The other hooks add nothing beyond the base class.
 */
package app.ui;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.prirebex.gamebox.R;

import app.base.BaseFragment;

public final class OlgRuleFragment extends BaseFragment {
    @Override
    public final void initViews() {
        View root = this.I;
        WebView webView = root == null ? null : (WebView) root.findViewById(R.id.wv_olg_rule);
        webView.getSettings().setJavaScriptEnabled(true);
        root = this.I;
        webView = root == null ? null : (WebView) root.findViewById(R.id.wv_olg_rule);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        root = this.I;
        webView = root == null ? null : (WebView) root.findViewById(R.id.wv_olg_rule);
        // Wide viewport together with overview mode lays the page out at its declared width and
        // then zooms out to fit the screen.
        webView.getSettings().setUseWideViewPort(true);
        root = this.I;
        webView = root == null ? null : (WebView) root.findViewById(R.id.wv_olg_rule);
        webView.getSettings().setLoadWithOverviewMode(true);
        root = this.I;
        webView = root == null ? null : (WebView) root.findViewById(R.id.wv_olg_rule);
        webView.setWebChromeClient(new WebChromeClient());
        root = this.I;
        webView = root == null ? null : (WebView) root.findViewById(R.id.wv_olg_rule);
        // Setting any WebViewClient keeps link navigation inside this WebView instead of passing
        // it to another app.
        webView.setWebViewClient(new OlgRuleFragment.RuleWebViewClient());
        root = this.I;
        webView = root == null ? null : (WebView) root.findViewById(R.id.wv_olg_rule);
        webView.loadUrl("https://rules.example/cdcloudv2/luck/dbgz");
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_olg_rule;
    }

    @Override
    public final void b2(Bundle bundle) {
        super.b2(bundle);
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void bindListeners() {
    }

    /**
     * Each override only calls its superclass, so page start, page finish and errors get the
     * default handling.
     */
    public static final class RuleWebViewClient extends WebViewClient {
        @Override
        public final void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public final void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
        }
    }
}
