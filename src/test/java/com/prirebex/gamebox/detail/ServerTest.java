/*
 * Gives each subclass test a fresh API server and points the app at it through a system property.
 * player1 is logged in before the server starts; after the test the server is stopped, the
 * property is cleared and the user is logged out.
 */
package com.prirebex.gamebox.detail;

import com.prirebex.gamebox.server.ApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.core.AppContext;

/** The stand-in API server for each test, with player1 logged in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public abstract class ServerTest {

    protected ApiServer server;

    @Before
    public void startServer() throws Exception {
        Screens.logIn("1", "player1");
        server = ApiServer.start(0);
        // The app reads its server address from this property, so it must be set before any test
        // builds an activity.
        System.setProperty(AppContext.API_SERVER_PROPERTY, server.baseUrl());
    }

    @After
    public void stopServer() {
        server.stop();
        // Clearing the property and logging out keep one test's server and user from carrying into
        // the next test.
        System.clearProperty(AppContext.API_SERVER_PROPERTY);
        Screens.logIn("", "");
    }
}
