/*
 * Opens round "1" of the gold draw and checks its entry count and the past winners. It then buys
 * two codes with gold, through the purchase sheet and its "+" button. The gold must fall on the
 * server, the success screen must be started, and the new purchase must be listed beside the
 * round's earlier one.
 */
package com.prirebex.gamebox.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.prirebex.gamebox.ui.activity.OLGBuySuccessActivity;
import com.prirebex.gamebox.ui.activity.OLGDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** A gold-draw round lists its entrants and past winners; codes bought with gold join the round. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp")
public class LuckyDrawTest extends MoneyScreens {

    @Test
    public void codesBoughtWithGoldJoinTheRound() throws Exception {
        Intent round = new Intent().putExtra("pid", "1");
        Activity detail = Robolectric.buildActivity(OLGDetailActivity.class, round).setup().get();
        pump(2000);
        // "3/100" shows the entries taken so far against the round's total.
        assertTrue(texts().toString(), texts().contains("3/100"));
        tap("往期揭晓");
        assertTrue(texts().toString(), texts().contains("获奖用户：lucky_one"));

        tap("购买");
        assertTrue(texts().toString(), texts().contains("我的金币：350金币"));
        // Raises the number of codes from 1 to 2 before buying.
        tap("+");
        tap("购买");
        assertEquals("购买成功", ShadowToast.getTextOfLatestToast());
        assertEquals(OLGBuySuccessActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        // Two codes cost 20 gold: 350 − 20 = 330.
        assertEquals("330", server.store.userByName("player1").get("gold").getAsString());

        tap("本期参与");
        // The list shows the 2 codes just bought next to an earlier entry of 3.
        assertTrue(texts().toString(), texts().contains("购买2个夺宝码") && texts().contains("购买3个夺宝码"));
    }
}
