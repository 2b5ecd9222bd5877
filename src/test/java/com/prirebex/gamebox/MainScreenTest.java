/*
 * Three Robolectric tests run the app against an ApiServer that each test starts and whose base
 * URL it publishes through a system property. They drive screens with the StartApp helpers: pump,
 * tap and texts. The first follows the launcher through privacy consent to MainActivity and checks
 * each tab's data. The second shows that the splash still reaches MainActivity without a splash
 * ad. The third shows that a deep link handed to MainActivity starts GameDetailActivity with the
 * link's gid.
 */
package com.prirebex.gamebox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.prirebex.gamebox.base.AppApplication;
import com.prirebex.gamebox.server.ApiServer;
import com.prirebex.gamebox.ui.activity.GameDetailActivity;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.core.AppContext;

/** From the launcher, consent leads to the main screen, whose four tabs show the server's data. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp")
public class MainScreenTest {

    /**
     * A new server is started before each test and stopped after it.
     */
    private ApiServer server;

    @Before
    public void startServer() throws Exception {
        // A first start: nobody is logged in (other tests may have left a user behind).
        AppApplication.currentUser = null;
        // Empty strings rather than null, which is what the account tests compare userId against
        // when nobody is logged in.
        AppApplication.userId = "";
        AppApplication.username = "";
        server = ApiServer.start(0);
        // The app finds the server through this property, so it is set before any test builds an
        // activity.
        System.setProperty(AppContext.API_SERVER_PROPERTY, server.baseUrl());
    }

    @After
    public void stopServer() {
        server.stop();
        // Cleared so a later test in the same JVM does not reach a stopped server.
        System.clearProperty(AppContext.API_SERVER_PROPERTY);
    }

    @Test
    public void consentLeadsToTheMainScreenAndItsTabs() throws Exception {
        Intent launcher = StartApp.firstIntent();
        // setup() runs create, start and resume, so the splash is on screen before the first pump.
        Activity splash = Robolectric.buildActivity(StartApp.activityClass(launcher), launcher).setup().get();
        // pump(1000) runs four rounds, each a 120 ms sleep and then 250 ms of main-looper time.
        StartApp.pump(1000);
        // tap returns false when no shown view has this text, so the test fails here if the
        // consent dialog is not up.
        assertTrue(StartApp.tap(splash, "同意"));
        StartApp.pump(9000);
        // Robolectric only records the started intent, so the test reads it and builds the next
        // screen itself.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        Activity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        StartApp.pump(3000);
        // The result is not checked, so the test goes on whether or not a 关闭 view was shown.
        StartApp.tap(main, "关闭");
        StartApp.pump(500);
        // texts(main) keeps only shown, on-screen text from windows owned by main or by the
        // application.
        assertTrue(StartApp.texts(main).contains("价值35元的新人大礼包"));
        StartApp.tap(main, "大厅");
        StartApp.pump(2000);
        List<String> hall = StartApp.texts(main);
        // The list is the failure message, so a failure prints what the tab showed.
        assertTrue(hall.toString(), hall.contains("Star Racer") && hall.contains("RPG"));
        StartApp.tap(main, "单机");
        StartApp.pump(2000);
        List<String> single = StartApp.texts(main);
        assertTrue(single.toString(), single.contains("Star Sword"));
        StartApp.tap(main, "我的");
        StartApp.pump(1000);
        assertTrue(StartApp.texts(main).contains("登录/注册"));
    }

    @Test
    public void withoutASplashAdTheSplashStillMovesOn() throws Exception {
        // Removed from the server's seed before the splash is built, so the app never receives a
        // splash ad.
        server.store.seed.remove("splash_ad");
        Intent launcher = StartApp.firstIntent();
        Activity splash = Robolectric.buildActivity(StartApp.activityClass(launcher), launcher).setup().get();
        StartApp.pump(1000);
        assertTrue(StartApp.tap(splash, "同意"));
        StartApp.pump(9000);
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aDeepLinkOpensTheGamesDetail() throws Exception {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("gamebox://open?gid=101"));
        // The deep link is given straight to MainActivity, with no splash before it.
        Activity main = Robolectric.buildActivity(MainActivity.class, link).setup().get();
        StartApp.pump(1000);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(GameDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("101", next.getStringExtra("gid"));
    }
}
