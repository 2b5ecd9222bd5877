/*
 * Payment web page that start opens with an address and a fixed title. initViews sets up the
 * WebView and loads the address, and any non-http link goes to another app through ACTION_VIEW;
 * initListeners wires the back button. The back button, the back key with no history left, system
 * back and the second resume each set result code 300 before closing. The caller therefore gets
 * the same code on each of these exits.
 */
package com.prirebex.gamebox.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.TextView;

import com.prirebex.gamebox.R;

import base.BaseActivity;

import android.net.http.SslError;

public class WebUrlPayActivity extends BaseActivity {
    public WebView webView;
    public ImageButton backButton;
    public String url = "";
    public String title = "";

    /**
     * Callers pass only the address. The title extra is always the fixed payment label, which
     * onCreate reads back.
     */
    public static void start(Context context, String url) {
        Intent intent = new Intent(context, WebUrlPayActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", "支付");
        context.startActivity(intent);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_web_url_pay;
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void initViews() {
        // Both fields are assigned here, so initListeners and onKeyUp depend on initViews having
        // run first.
        backButton = findViewById(R.id.iv_back);
        webView = findViewById(R.id.wv_web_url_pay);
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        webView.getSettings().setJavaScriptEnabled(true);
        // With automatic image loading off and network images blocked, the page's remote images
        // are not fetched. Script and DOM storage stay on.
        webView.getSettings().setLoadsImagesAutomatically(false);
        webView.getSettings().setAppCacheEnabled(false);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        webView.getSettings().setBlockNetworkImage(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);
            }

            @Override
            public void onPageStarted(WebView webView, String url, Bitmap favicon) {
                super.onPageStarted(webView, url, favicon);
            }

            // Not an override of onReceivedSslError, so the WebView never calls it
            public void handleSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError error) {
                super.onReceivedSslError(webView, sslErrorHandler, null);
            }

            @Override
            public void onReceivedError(WebView webView, int i, String s, String s1) {
                super.onReceivedError(webView, i, s, s1);
            }

            @Override
            public void onUnhandledKeyEvent(WebView webView, KeyEvent keyEvent) {
                super.onUnhandledKeyEvent(webView, keyEvent);
            }

            @Override
            public boolean shouldOverrideKeyEvent(WebView webView, KeyEvent keyEvent) {
                return super.shouldOverrideKeyEvent(webView, keyEvent);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String pageUrl) {
                // Only http: and https: links load in the WebView, by returning false. Anything
                // else, such as a tel: link, goes to ACTION_VIEW. If no app can take it, the
                // exception is swallowed and true is still returned, so the WebView never tries to
                // load it.
                if (!pageUrl.startsWith("http:") && !pageUrl.startsWith("https:")) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(pageUrl));
                        startActivity(intent);
                    } catch (Exception e) {
                    }
                    return true;
                } else {
                    return false;
                }
            }
        });
        webView.loadUrl(url);
    }

    @Override
    public final void initListeners() {
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // 300 is the result set on every exit through this button.
                setResult(300);
                finish();
            }
        });
    }

    @Override
    public final void onBackPressed() {
        // The result is set before super.onBackPressed, which finishes the activity.
        setResult(300);
        super.onBackPressed();
        finish();
    }

    @Override
    public final boolean onKeyUp(int keyCode, KeyEvent event) {
        // 4 is KEYCODE_BACK. Back steps through WebView history when there is any, otherwise it
        // closes the page with 300. Other keys keep their default handling.
        if (keyCode == 4) {
            if (webView.canGoBack()) {
                webView.goBack();
                return true;
            } else {
                setResult(300);
                finish();
                return false;
            }
        } else {
            return super.onKeyUp(keyCode, event);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Read before super.onCreate so initViews finds the address and title.
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        super.onCreate(bundle);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        setResult(300);
        finish();
    }

    /**
     * Counts onResume calls. The first follows creation, so a value of 1 at the next resume means
     * the user came back from another screen, such as an app opened for a non-web link.
     */
    public int resumeCount = 0;

    @Override
    public final void onResume() {
        super.onResume();
        // Closes the page on its second resume
        if (resumeCount == 1) {
            setResult(300);
            finish();
        }
        resumeCount++;
    }
}
