/*
 * Tests putting a sub-account up for sale from the market. fillForm taps through the sell notice
 * to AccountSaleInputActivity, picks a game and sub-account in the picker screen, replays its
 * result into the form, then types the server, title and price; both tests start there. The form
 * previews coins from the price. Submitting checks the picture count and a minimum price before
 * the SMS-code notice completes the sale.
 */
package com.prirebex.gamebox.trade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.prirebex.gamebox.R;
import com.prirebex.gamebox.server.ApiStore;
import com.prirebex.gamebox.ui.activity.AccountSaleInputActivity;
import com.prirebex.gamebox.ui.activity.AccountTradeActivity;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** A sub-account put up for sale from the market, with pictures and the SMS code, is listed in the market. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp")
public class SellAccountTest extends TradeTestBase {

    /** From the market's sell button to a filled form: game and sub-account picked, server, title and price typed. */
    private AccountSaleInputActivity fillForm(String price) throws Exception {
        AccountTradeActivity market = open(AccountTradeActivity.class, new Intent());
        tap(market, "我要卖号");
        tap(market, "我已阅读并同意《交易细则》");
        // The agree box must be ticked before this confirm button opens the form.
        tap(market, "确认购买");
        AccountSaleInputActivity form = (AccountSaleInputActivity) next(market);

        form.findViewById(R.id.tv_account_sale_input_game).performClick();
        // Peeked rather than taken, so next can open the picker while the intent stays available
        // for receiveResult.
        Intent pickGame = shadowOf(form).peekNextStartedActivity();
        Activity games = next(form);
        assertTrue(tap(games, "Star Sword"));
        pump(1000);
        assertTrue(tap(games, "Ace-Mage"));
        tap(games, "确定");
        shadowOf(form).receiveResult(pickGame, shadowOf(games).getResultCode(), shadowOf(games).getResultIntent());
        // The picked sub-account showing in the form proves the replayed result reached it.
        assertEquals("Ace-Mage", ((TextView) form.findViewById(R.id.tv_account_sale_input_account)).getText().toString());

        ((EditText) form.findViewById(R.id.et_account_sale_input_server)).setText("S1");
        ((EditText) form.findViewById(R.id.et_account_sale_input_title)).setText("Mage lv 50");
        ((EditText) form.findViewById(R.id.et_account_sale_input_money)).setText(price);
        return form;
    }

    @Test
    public void sellWithPicturesAndCodeListsTheAccountInTheMarket() throws Exception {
        AccountSaleInputActivity form = fillForm("50");
        // A price of 50 previews 450 coins; the other test shows 1900 for 200.
        assertEquals("450", ((TextView) form.findViewById(R.id.tv_account_sale_input_coin)).getText().toString());
        pickPictures(form, 3);

        form.findViewById(R.id.tv_account_sale_input_commit).performClick();
        pump(500);
        assertTrue(texts(form).contains("本次出售可得450平台币"));
        confirmWithCode(form);

        JsonObject listing = server.store.listings.get(server.store.listings.size() - 1).getAsJsonObject();
        // The listing must carry the picked sub-account, stored as xiaohao_id 502.
        assertEquals("502", ApiStore.str(listing, "xiaohao_id"));
        // All three picked pictures travel with the listing.
        assertEquals(3, listing.getAsJsonArray("pic").size());
        AccountTradeActivity market = open(AccountTradeActivity.class, new Intent());
        assertTrue(texts(market).contains("Mage lv 50"));
    }

    @Test
    public void aPriceUnderTheMinimumOrTooFewPicturesAreRefused() throws Exception {
        AccountSaleInputActivity form = fillForm("200");
        assertEquals("1900", ((TextView) form.findViewById(R.id.tv_account_sale_input_coin)).getText().toString());
        form.findViewById(R.id.tv_account_sale_input_commit).performClick();
        // No pictures have been picked yet, and this form asks for at least 3, where the recycle
        // form asks for 1.
        assertEquals("游戏截图不少于3张", ShadowToast.getTextOfLatestToast());

        ((EditText) form.findViewById(R.id.et_account_sale_input_money)).setText(".");
        // A lone dot is not a number; the coin preview shows 0 instead of failing.
        assertEquals("0", ((TextView) form.findViewById(R.id.tv_account_sale_input_coin)).getText().toString());
        ((EditText) form.findViewById(R.id.et_account_sale_input_money)).setText("3");
        pickPictures(form, 3);
        form.findViewById(R.id.tv_account_sale_input_commit).performClick();
        // With three pictures the price check is reached, and 3 is under the minimum of 6.
        assertEquals("不低于6元", ShadowToast.getTextOfLatestToast());
    }
}
