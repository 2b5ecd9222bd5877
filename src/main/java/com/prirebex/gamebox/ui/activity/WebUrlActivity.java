/*
 * Shows one web page under a title bar with a back button. start() puts the url and title extras
 * in an Intent. initViews then sets the title and configures the WebView, and initData loads the
 * url. The Companion object mirrors the static start so both call styles reach the same code.
 */
package com.prirebex.gamebox.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.TextView;

import com.prirebex.gamebox.R;

import base.BaseActivity;

/** A web page (extra "url") under a title bar (extra "title"). */
public final class WebUrlActivity extends BaseActivity {
    public static final Companion Companion = new Companion();

    @Override
    public final int getLayoutId() {
        return R.layout.activity_web_url;
    }

    @Override
    public final void initViews() {
        ((TextView) findViewById(R.id.tv_title)).setText(getIntent().getStringExtra("title"));
        WebView webView = (WebView) findViewById(R.id.wv_web_url);
        // Without this, pages that depend on scripts would not run them.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebChromeClient(new WebChromeClient());
        // Setting a WebViewClient keeps link clicks inside this WebView instead of handing them to
        // an outside browser.
        webView.setWebViewClient(new WebViewClient());
    }

    @Override
    public final void initListeners() {
        ((ImageButton) findViewById(R.id.iv_back)).setOnClickListener(v -> finish());
    }

    @Override
    public final void initData() {
        String url = getIntent().getStringExtra("url");
        // A missing extra leaves the WebView blank rather than passing a null url to loadUrl.
        if (url != null)
            ((WebView) findViewById(R.id.wv_web_url)).loadUrl(url);
    }

    public static void start(Context context, String url, String title) {
        Companion.start(context, url, title);
    }

    public static final class Companion {
        public final void start(Context context, String url, String title) {
            Intent intent = new Intent(context, WebUrlActivity.class);
            // These keys must match the getStringExtra calls in initViews and initData.
            intent.putExtra("url", url);
            intent.putExtra("title", title);
            context.startActivity(intent);
        }
    }
}
