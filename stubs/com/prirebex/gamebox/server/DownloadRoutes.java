/*
 * Stand-in for the app maker's API server: the routes of downloads, my downloads, emulators and the app update (jobs L1-L4), one method a path.
 * Written from the app's calls and beans.
 */
package com.prirebex.gamebox.server;

final class DownloadRoutes {

    private final ApiStore store;

    DownloadRoutes(ApiStore store) {
        this.store = store;
    }

    void register(ApiServer server) {
    }
}
