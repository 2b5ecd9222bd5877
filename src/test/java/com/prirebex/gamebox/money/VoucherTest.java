/*
 * Tests exchanging gold for a game voucher. pickGame opens VoucherActivity with player1 holding
 * 350 gold, starts the game search for a result, types a query, taps a hit and feeds the picker's
 * result intent back to the exchange page; all three tests start from that state. The exchange
 * then either succeeds, deducting gold and showing the voucher in my vouchers and the history, or
 * is refused by a toast while the stored gold stays unchanged.
 */
package com.prirebex.gamebox.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.prirebex.gamebox.R;
import com.prirebex.gamebox.ui.activity.SearchVoucherGameActivity;
import com.prirebex.gamebox.ui.activity.VoucherActivity;
import com.prirebex.gamebox.ui.activity.VoucherHistoryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Gold buys a voucher for a picked game; it shows in my vouchers and the history; no more gold than held. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp")
public class VoucherTest extends MoneyScreens {

    /** Opens the exchange page and picks the game through the voucher game search. */
    private Activity pickGame(String name) throws Exception {
        Activity voucher = open(VoucherActivity.class);
        assertTrue(texts().toString(), texts().contains("金币：350"));
        voucher.findViewById(R.id.tv_voucher_exchange_game).performClick();
        // The search screen is started for a result, so it is built from the very intent the
        // exchange page sent, and that intent is later used to answer the request.
        Intent search = shadowOf(voucher).getNextStartedActivityForResult().intent;
        Activity picker = Robolectric.buildActivity(SearchVoucherGameActivity.class, search).setup().get();
        ((EditText) picker.findViewById(R.id.et_search_voucher_game)).setText("Star S");
        pump(1500);
        tap(name);
        // Delivers the picker's result to the exchange page as Android would, so the page receives
        // the chosen game.
        shadowOf(voucher).receiveResult(search, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        pump(500);
        return voucher;
    }

    @Test
    public void goldBuysAVoucherSeenInMyVouchersAndTheHistory() throws Exception {
        Activity voucher = pickGame("Star Sword");
        ((EditText) voucher.findViewById(R.id.et_voucher_exchange_num)).setText("30");
        tap("兑换");
        assertEquals("兑换成功", ShadowToast.getTextOfLatestToast());
        // The history shows 30 yuan costing 300 gold, so 350 - 300 leaves 50.
        assertEquals("50", server.store.userByName("player1").get("gold").getAsString());

        open(VoucherActivity.class);
        tap("我的代金券");
        assertTrue(texts().toString(), texts().contains("适用游戏: Star Sword"));
        open(VoucherHistoryActivity.class);
        assertTrue(texts().toString(), texts().contains("30元代金券") && texts().contains("-300金币"));
    }

    @Test
    public void moreGoldThanTheBalanceIsRefused() throws Exception {
        Activity voucher = pickGame("Star Sword");
        ((EditText) voucher.findViewById(R.id.et_voucher_exchange_num)).setText("36");
        tap("兑换");
        assertEquals("你的金币不足，请确定兑换数量", ShadowToast.getTextOfLatestToast());
        ((EditText) voucher.findViewById(R.id.et_voucher_exchange_num)).setText("12345678901");
        tap("兑换");
        assertEquals("你的金币不足，请确定兑换数量", ShadowToast.getTextOfLatestToast());
        // Neither refusal may change the stored gold.
        assertEquals("350", server.store.userByName("player1").get("gold").getAsString());
    }

    @Test
    public void anEmptyQuantityIsRefusedByTheServer() throws Exception {
        pickGame("Star Sword");
        tap("兑换");
        assertEquals("请输入兑换数量", ShadowToast.getTextOfLatestToast());
    }
}
