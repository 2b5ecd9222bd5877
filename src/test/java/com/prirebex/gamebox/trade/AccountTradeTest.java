/*
 * Checks the account market list against the server's seeded listings. The first test confirms the
 * default order, switches to ascending price and asserts the new order, then filters by a game
 * chosen in the search screen by replaying that screen's result into the market. The second adds
 * two listings for game 102, so the filtered list spans two pages of three. It loads page 2, then
 * clears the filter and expects a fresh first page rather than page 2 appended.
 */
package com.prirebex.gamebox.trade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.prirebex.gamebox.R;
import com.prirebex.gamebox.ui.activity.AccountTradeActivity;
import com.google.gson.JsonParser;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.robolectric.Shadows.shadowOf;

/** The market lists the accounts on sale, filters them by a game picked in the search and sorts them. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp")
public class AccountTradeTest extends TradeTestBase {

    @Test
    public void marketFiltersByAGameAndSortsByPrice() throws Exception {
        AccountTradeActivity market = open(AccountTradeActivity.class, new Intent());
        List<String> all = texts(market);
        assertTrue(all.toString(), all.contains("Level 60 mage") && all.contains("Racer with gold car"));

        assertTrue(all.indexOf("Level 60 mage") < all.indexOf("Racer with gold car"));
        // The current sort label is tapped first so that the 价格正序 option can be reached.
        tap(market, "时间倒序");
        pump(500);
        assertTrue(tap(market, "价格正序"));
        pump(1000);
        List<String> byPrice = texts(market);
        assertTrue(byPrice.toString(), byPrice.indexOf("Racer starter pack") < byPrice.indexOf("Racer with gold car")
                && byPrice.indexOf("Racer with gold car") < byPrice.indexOf("Level 60 mage"));

        tap(market, "游戏筛选");
        // The intent is only peeked, so next can still take it, while it is kept here for
        // receiveResult.
        Intent pick = shadowOf(market).peekNextStartedActivity();
        Activity search = next(market);
        ((EditText) search.findViewById(R.id.et_search_game)).setText("Racer");
        pump(1000);
        assertTrue(tap(search, "Star Racer"));
        // Replays the search screen's result code and intent into the market as onActivityResult
        // would, which applies the game filter.
        shadowOf(market).receiveResult(pick, shadowOf(search).getResultCode(),
                shadowOf(search).getResultIntent());
        pump(1000);
        List<String> racer = texts(market);
        assertTrue(racer.contains("Racer with gold car") && !racer.contains("Level 60 mage"));
    }

    @Test
    public void clearingTheGameFilterOnPage2StartsAgainFromPage1() throws Exception {
        for (int i = 5; i <= 6; i++) { // four Star Racer listings: two pages of three
            // Status 1 is the value the other tests keep for listings that stay on sale, so both
            // new lots join the filtered list.
            server.store.listings.add(JsonParser.parseString("{\"id\": \"" + i + "\", \"uid\": \"2\", \"gid\": \"102\", "
                + "\"title\": \"Racer lot " + i + "\", \"prices\": \"50\", \"status\": \"1\"}").getAsJsonObject());
        }
        AccountTradeActivity market = open(AccountTradeActivity.class, new Intent());
        tap(market, "游戏筛选");
        Intent pick = shadowOf(market).peekNextStartedActivity();
        Activity search = next(market);
        ((EditText) search.findViewById(R.id.et_search_game)).setText("Racer");
        pump(1000);
        tap(search, "Star Racer");
        shadowOf(market).receiveResult(pick, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        pump(1000);
        ((SmartRefreshLayout) market.findViewById(R.id.srl_all)).autoLoadMore();
        pump(1000);
        // Three listings from page 1 plus one from page 2 gives 4.
        assertEquals(4, ((RecyclerView) market.findViewById(R.id.rv_account_trade)).getAdapter().getItemCount());

        market.findViewById(R.id.iv_account_trade_game_del).performClick();
        pump(1000);
        // Clearing the filter must replace the list with page 1 of the whole market, three items,
        // instead of keeping the 4 or appending to them.
        assertEquals(3, ((RecyclerView) market.findViewById(R.id.rv_account_trade)).getAdapter().getItemCount());
    }
}
