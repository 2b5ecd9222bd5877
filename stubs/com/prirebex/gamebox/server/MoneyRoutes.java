/*
 * Stand-in for the app maker's API server: the routes of recharge, VIP, money-saving card, vouchers, coupons, rebates and the gold draw (jobs M1-M9), one method a path.
 * Written from the app's calls and beans.
 */
package com.prirebex.gamebox.server;

final class MoneyRoutes {

    private final ApiStore store;

    MoneyRoutes(ApiStore store) {
        this.store = store;
    }

    void register(ApiServer server) {
    }
}
