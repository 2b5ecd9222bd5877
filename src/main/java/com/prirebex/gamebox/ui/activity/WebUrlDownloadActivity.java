/*
 * Shows a web page in a WebView, using the title and address from the launching intent, and passes
 * downloads the page starts to WebUrlDownloadListener. Navigation stays in the same view through
 * WebUrlDownloadClient. Script is enabled, with a plain WebChromeClient.
 */
package com.prirebex.gamebox.ui.activity;

import android.os.Build;
import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import com.prirebex.gamebox.R;

import app.listener.ViewClickListener;
import app.listener.WebUrlDownloadListener;

import base.BaseActivity;

public final class WebUrlDownloadActivity extends BaseActivity {
    public static final Companion Companion = new Companion();
    public String url = "";
    public String title = "";

    @Override
    public final int getLayoutId() {
        return R.layout.activity_web_url_download;
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void initViews() {
        ((TextView) findViewById(R.id.tv_title)).setText(title);
    }

    /**
     * The WebView is set up here rather than in initViews. loadUrl comes after the settings and
     * clients, so the first page loads with them in place.
     */
    @Override
    public final void initListeners() {
        ((ImageButton) findViewById(R.id.iv_back)).setOnClickListener(new ViewClickListener(this, 4));
        // setMixedContentMode needs API 21. A secure page loads no insecure scripts; insecure
        // pictures still show.
        if (Build.VERSION.SDK_INT >= 21)
            ((WebView) findViewById(R.id.wv_web_url_download)).getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        ((WebView) findViewById(R.id.wv_web_url_download)).getSettings().setJavaScriptEnabled(true);
        ((WebView) findViewById(R.id.wv_web_url_download)).setWebChromeClient(new WebChromeClient());
        ((WebView) findViewById(R.id.wv_web_url_download)).setWebViewClient(new WebUrlDownloadClient());
        ((WebView) findViewById(R.id.wv_web_url_download)).loadUrl(url);
        ((WebView) findViewById(R.id.wv_web_url_download)).setDownloadListener(new WebUrlDownloadListener(this));
    }

    public static final class Companion {
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Both extras must be present: a missing one makes getStringExtra return null, and
        // toString then throws. They are read before super.onCreate so initViews and initListeners
        // see them.
        url = getIntent().getStringExtra("url").toString();
        title = getIntent().getStringExtra("title").toString();
        super.onCreate(bundle);
    }
}
