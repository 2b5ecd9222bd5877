/*
 * Shows one of two agreement pages in a WebView, picked by the intent's int extra "type" (1 or 2;
 * any other value loads an empty URL). Page script can close the screen through the JsBridge
 * object registered as "ZkcxAPP". The back key steps through the WebView's history before leaving
 * the screen, and onDestroy wipes cookies, cache and web storage before tearing the view down.
 */
package com.prirebex.gamebox.view;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebStorage;
import android.webkit.WebView;

import com.prirebex.gamebox.R;

import m5.AgreementWebViewClient;
import m5.NoLongClickListener;

public class XieYiGuideWebViewActivity extends Activity {

    /**
     * Kept as a field so onDestroy and onKeyDown can reach the view created in onCreate.
     */
    public WebView webView;
    public String url;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guidewebview);

        int type = getIntent().getIntExtra("type", 0);
        url = "";
        switch (type) {
            case 1:
                url = "https://app.example/cdcloudv2/agreement/xieyi";
                break;
            case 2:
                url = "https://app.example/cdcloudv2/agreement/yinsi";
                break;
        }
        Log.i("XieYiWebViewActivity", "onCreate: " + url);
        webView = findViewById(R.id.webView);
        AgreementWebViewClient agreementWebViewClient = new AgreementWebViewClient();
        webView.setWebViewClient(agreementWebViewClient);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setUseWideViewPort(true);

        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);

        webSettings.setDomStorageEnabled(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setSupportZoom(true);

        webSettings.setAllowFileAccess(true);
        webSettings.setAllowFileAccessFromFileURLs(true);
        webSettings.setAllowUniversalAccessFromFileURLs(true);
        webSettings.setMediaPlaybackRequiresUserGesture(false);
        webView.setOnLongClickListener(new NoLongClickListener());
        JsBridge jsBridge = new JsBridge();
        // Exposes JsBridge to page JavaScript as window.ZkcxAPP; onDestroy removes it under the
        // same name.
        webView.addJavascriptInterface(jsBridge, "ZkcxAPP");
        webView.loadUrl(url);
    }

    public final class JsBridge {
        @JavascriptInterface
        public void over() {
            // Called from page script as ZkcxAPP.over(); finishing the activity leads to the
            // cleanup in onDestroy.
            finish();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        WebView next = webView;
        // CookieSyncManager.getInstance throws unless createInstance has run first, so this call
        // must stay ahead of the sync below.
        CookieSyncManager.createInstance(this);
        // CookieManager and WebStorage are process-wide singletons, so these calls clear data for
        // every WebView in the app, not just this one.
        CookieManager.getInstance().removeAllCookie();
        CookieSyncManager.getInstance().sync();
        next.setWebChromeClient(null);
        next.setWebViewClient(null);
        next.getSettings().setJavaScriptEnabled(false);
        next.clearCache(true);
        WebStorage.getInstance().deleteAllData();
        next.removeJavascriptInterface("ZkcxAPP");
        // The view is detached from its parent before destroy, because WebView expects to be out
        // of the view hierarchy when it is destroyed.
        if (next.getParent() instanceof ViewGroup) {
            ((ViewGroup) next.getParent()).removeView(next);
        }
        next.destroy();
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            // Back first navigates within the page history; only when there is nothing to go back
            // to does the default handling finish the activity.
            if (webView != null && webView.canGoBack()) {
                webView.goBack();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }


}
