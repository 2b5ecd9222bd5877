/*
 * Stand-in for the app maker's API server: the routes of account trading and recycling (jobs T1-T5), one method a path.
 * Written from the app's calls and beans.
 */
package com.prirebex.gamebox.server;

final class TradeRoutes {

    private final ApiStore store;

    TradeRoutes(ApiStore store) {
        this.store = store;
    }

    void register(ApiServer server) {
    }
}
