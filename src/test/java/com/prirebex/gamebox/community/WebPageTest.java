/*
 * Checks three WebView activities under Robolectric without a server: each one is started with an
 * intent, and the URL its WebView last loaded is read from the shadow. The first page is started
 * through its static start helper, and the intent that helper fires is replayed into a new
 * activity, so the test covers both the helper's extras and the page's reading of them. The
 * download page's listener is called by hand and must start an ACTION_VIEW intent for the file
 * URL. The agreement page is given type 2 and must load a fixed URL.
 */
package com.prirebex.gamebox.community;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.prirebex.gamebox.R;
import com.prirebex.gamebox.ui.activity.WebUrlActivity;
import com.prirebex.gamebox.ui.activity.WebUrlDownloadActivity;
import com.prirebex.gamebox.view.XieYiGuideWebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The web pages load the URL they are given; a download from the download page goes out as a view of its URL. */
@RunWith(RobolectricTestRunner.class)
public class WebPageTest {

    /**
     * The application context is the source of the explicit intents built below.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void pagesLoadTheirUrls() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        WebUrlActivity.start(caller, "https://box.example/cdcloudv2/workorder/detail?id=1", "工单详情");
        // getNextStartedActivity returns the intent the helper started from the caller, so the
        // title and URL asserted below are the ones the helper put in its extras.
        Intent started = shadowOf(caller).getNextStartedActivity();
        WebUrlActivity page = Robolectric.buildActivity(WebUrlActivity.class, started).setup().get();
        assertEquals("工单详情", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("https://box.example/cdcloudv2/workorder/detail?id=1",
            shadowOf((WebView) page.findViewById(R.id.wv_web_url)).getLastLoadedUrl());

        Intent game = new Intent(app, WebUrlDownloadActivity.class).putExtra("url", "https://games.example/moon")
            .putExtra("title", "Moon Harbor");
        WebUrlDownloadActivity downloads = Robolectric.buildActivity(WebUrlDownloadActivity.class, game).setup().get();
        WebView web = downloads.findViewById(R.id.wv_web_url_download);
        assertEquals("https://games.example/moon", shadowOf(web).getLastLoadedUrl());
        // Calling the listener directly plays the part of the WebView starting a download; the
        // user agent and content disposition are empty strings and the length is 1024.
        shadowOf(web).getDownloadListener().onDownloadStart("https://dl.example/moon.apk", "", "", "application/vnd.android.package-archive", 1024);
        Intent view = shadowOf(downloads).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://dl.example/moon.apk", view.getDataString());

        // The type extra selects which agreement page loads, and with 2 the page must load the URL
        // asserted on the next line.
        XieYiGuideWebViewActivity terms = Robolectric.buildActivity(XieYiGuideWebViewActivity.class,
            new Intent(app, XieYiGuideWebViewActivity.class).putExtra("type", 2)).setup().get();
        assertEquals("https://app.example/cdcloudv2/agreement/yinsi", shadowOf(terms.webView).getLastLoadedUrl());
    }
}
