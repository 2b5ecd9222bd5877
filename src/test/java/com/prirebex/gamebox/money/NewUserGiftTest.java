/*
 * Drives the home screen through the MoneyScreens helpers: the new-user gift banner shows once
 * data loads, one tap on 一键领取 claims it with the 领取成功 toast and hides it, and its coupon then
 * appears in MyCouponActivity. The standalone tab offers the same gift.
 */
package com.prirebex.gamebox.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.prirebex.gamebox.MainActivity;
import com.prirebex.gamebox.ui.activity.MyCouponActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The home page's new-user gift is claimed once; its coupons join my coupons. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp")
public class NewUserGiftTest extends MoneyScreens {

    @Test
    public void theGiftIsClaimedOnce() throws Exception {
        open(MainActivity.class);
        pump(2000);
        assertTrue(texts().toString(), texts().contains("价值35元的新人大礼包"));
        tap("一键领取");
        assertEquals("领取成功", ShadowToast.getTextOfLatestToast());
        assertFalse(texts().contains("价值35元的新人大礼包"));

        open(MyCouponActivity.class);
        assertTrue(texts().toString(), texts().contains("通用券 (适用于Pixel Farm)"));
        // A freshly built home screen must still lack the claim button, so the claimed state has
        // to outlive the first activity instance.
        open(MainActivity.class);
        pump(2000);
        assertFalse(texts().toString(), texts().contains("一键领取"));
    }

    @Test
    public void theStandaloneTabOffersTheGiftToo() throws Exception {
        open(MainActivity.class);
        pump(2000);
        tap("单机");
        assertTrue(texts().toString(), texts().contains("价值35元的新人大礼包"));
    }
}
