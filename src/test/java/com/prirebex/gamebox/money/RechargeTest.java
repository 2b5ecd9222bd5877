/*
 * Exercises RechargeActivity against the test server. A preset amount paid by Alipay ends in the
 * 用户中途取消 toast and leaves player1's money at 120, yet the order is still listed as 未支付 in
 * RechargeDetailActivity. A typed amount of 5 is rejected by the 10 to 2000 range check.
 */
package com.prirebex.gamebox.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.prirebex.gamebox.R;
import com.prirebex.gamebox.ui.activity.RechargeActivity;
import com.prirebex.gamebox.ui.activity.RechargeDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Recharge (the pay stand-in answers unpaid) and the currency records that list the order. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp")
public class RechargeTest extends MoneyScreens {

    @Test
    public void presetAmountReachesAlipayAndStaysUnpaid() throws Exception {
        open(RechargeActivity.class);
        assertTrue(texts().toString(), texts().contains("120"));
        tap("100");
        tap("支付宝");
        tap("充值");
        pump(1500);
        assertEquals("用户中途取消", ShadowToast.getTextOfLatestToast());
        // The balance is read straight from the server store, so the test can tell that the
        // unfinished payment credited nothing.
        assertEquals("120", server.store.userByName("player1").get("money").getAsString());

        open(RechargeDetailActivity.class);
        assertTrue(texts().toString(), texts().contains("未支付"));
    }

    @Test
    public void anAmountOutsideTenToTwoThousandIsRefused() throws Exception {
        Activity screen = open(RechargeActivity.class);
        tap("支付宝");
        ((EditText) screen.findViewById(R.id.et_recharge_num)).setText("5");
        tap("充值");
        assertEquals("充值金额需在10-2000元之间", ShadowToast.getTextOfLatestToast());
    }
}
