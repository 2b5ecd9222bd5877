/*
 * Stand-in for the app maker's API server: the routes of topics, invites, support centre, tickets and media (jobs H1-H6), one method a path.
 * Written from the app's calls and beans.
 */
package com.prirebex.gamebox.server;

final class CommunityRoutes {

    private final ApiStore store;

    CommunityRoutes(ApiStore store) {
        this.store = store;
    }

    void register(ApiServer server) {
    }
}
