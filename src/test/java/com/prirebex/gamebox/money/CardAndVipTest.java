/*
 * Drives the VIP and money-saving card screens for player1 through MoneyScreens' open, tap and
 * pump helpers. Payments are expected to end with the cancel toast and leave the server's
 * supermember value at "0". A card holder claims gold once: the second tap changes nothing, and
 * the gold record shows a single +10 entry.
 */
package com.prirebex.gamebox.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.prirebex.gamebox.ui.activity.GoldRecordActivity;
import com.prirebex.gamebox.ui.activity.SpecialCardActivity;
import com.prirebex.gamebox.ui.activity.SpecialCardBuyActivity;
import com.prirebex.gamebox.ui.activity.SuperUActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** VIP and the money-saving card: purchases stay unpaid, a card holder takes the daily gold once a day. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp")
public class CardAndVipTest extends MoneyScreens {

    @Test
    public void vipAndCardPurchasesStayUnpaid() throws Exception {
        open(SuperUActivity.class);
        tap("支付宝");
        tap("充值");
        // The payment result arrives after real time passes, so the looper and worker threads are
        // run for 1.5 s.
        pump(1500);
        assertEquals("用户中途取消", ShadowToast.getTextOfLatestToast());

        // Cleared so the second toast cannot be the one left from the first purchase.
        ShadowToast.reset();
        open(SpecialCardBuyActivity.class);
        assertTrue(texts().toString(), texts().contains("月卡"));
        tap("支付宝");
        tap("支付");
        pump(1500);
        assertEquals("用户中途取消", ShadowToast.getTextOfLatestToast());
        assertEquals("0", server.store.userByName("player1").get("supermember").getAsString());
    }

    @Test
    public void aCardHolderClaimsTheDailyGoldOnce() throws Exception {
        JsonObject player = server.store.userByName("player1");
        // The card ends seven days from now, in seconds: now/1000 + 604800.
        player.addProperty("monthcard_end", String.valueOf(System.currentTimeMillis() / 1000 + 86400 * 7));
        player.addProperty("monthcard_id", "1");
        open(SpecialCardActivity.class);
        tap("点击领取");
        assertEquals("领取成功", ShadowToast.getTextOfLatestToast());
        assertTrue(texts().toString(), texts().contains("已领取"));
        tap("已领取");
        // 360 is 350 plus one claim of 10. The second tap, on the claimed label, added nothing.
        assertEquals("360", player.get("gold").getAsString());

        open(GoldRecordActivity.class);
        assertEquals(1, texts().stream().filter("+10金币"::equals).count());
    }
}
