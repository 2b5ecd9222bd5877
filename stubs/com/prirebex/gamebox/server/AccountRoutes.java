/*
 * Stand-in for the app maker's API server: the routes of log-in, sign-up, settings, profile, collections, comments and gifts (jobs A1-A9), one method a path.
 * Written from the app's calls and beans.
 */
package com.prirebex.gamebox.server;

final class AccountRoutes {

    private final ApiStore store;

    AccountRoutes(ApiStore store) {
        this.store = store;
    }

    void register(ApiServer server) {
    }
}
