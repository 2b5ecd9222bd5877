/*
 * Stand-in for the app maker's API server: the routes of game detail pages, comments, reports and rebates (jobs D1-D6), one method a path.
 * Written from the app's calls and beans.
 */
package com.prirebex.gamebox.server;

final class DetailRoutes {

    private final ApiStore store;

    DetailRoutes(ApiStore store) {
        this.store = store;
    }

    void register(ApiServer server) {
    }
}
