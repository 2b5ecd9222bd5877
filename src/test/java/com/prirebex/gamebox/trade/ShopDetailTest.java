/*
 * Opens listings from the market in ShopDetailActivity to test collecting and buying. Collecting
 * adds an entry to the store's collected set and selects the right-hand button. Buying needs the
 * rules box ticked, shows the 88 amount and starts payment; since no payment is completed, the
 * listing keeps status 1 and stays in the market. Other tests check that picture URLs load as
 * images, that an empty picture array still opens, and that with pay_way wx set to 2 WeChat pay
 * opens WebUrlPayActivity with an H5 URL.
 */
package com.prirebex.gamebox.trade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;

import com.google.gson.JsonArray;
import com.prirebex.gamebox.R;
import com.prirebex.gamebox.server.ApiStore;
import com.prirebex.gamebox.ui.activity.AccountTradeActivity;
import com.prirebex.gamebox.ui.activity.ShopDetailActivity;
import com.prirebex.gamebox.ui.activity.WebUrlPayActivity;

import java.io.InputStream;
import java.net.URL;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** A listing opened from the market can be collected, and buying it goes to the pay stand-ins, which answer unpaid. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp")
public class ShopDetailTest extends TradeTestBase {

    @Test
    public void collectAndBuyUnpaidKeepsTheListingOnSale() throws Exception {
        AccountTradeActivity market = open(AccountTradeActivity.class, new Intent());
        tap(market, "Racer with gold car");
        Activity detail = next(market);
        List<String> shown = texts(detail);
        assertTrue(shown.toString(), shown.contains("Racer with gold car") && shown.contains("立即购买"));

        detail.findViewById(R.id.iv_right).performClick();
        pump(1000);
        // The store records the collection under this exact key, and the button's selected state
        // mirrors it.
        assertTrue(server.store.collected.contains("1:2:2"));
        assertTrue(detail.findViewById(R.id.iv_right).isSelected());

        tap(detail, "立即购买");
        pump(500);
        tap(detail, "确认购买");
        assertEquals("请阅读并同意交易细则", ShadowToast.getTextOfLatestToast());
        tap(detail, "我已阅读并同意《交易细则》");
        tap(detail, "确认购买");
        pump(1000);
        // The amount may be formatted as 88.0 or as 88, so either text passes.
        assertTrue(texts(detail).contains("支付金额：88.0元") || texts(detail).contains("支付金额：88元"));
        assertTrue(tap(detail, "支付宝支付"));
        pump(2000);

        // No payment completes in the test, so the listing keeps status 1 and stays on sale.
        assertEquals("1", ApiStore.str(ApiStore.find(server.store.listings, "id", "2"), "status"));
        AccountTradeActivity again = open(AccountTradeActivity.class, new Intent());
        assertTrue(texts(again).contains("Racer with gold car"));
    }

    @Test
    public void aSeededListingShowsItsPicturesAsServed() throws Exception {
        AccountTradeActivity market = open(AccountTradeActivity.class, new Intent());
        tap(market, "Level 60 mage");
        ShopDetailActivity detail = (ShopDetailActivity) next(market);
        assertTrue(texts(detail).toString(), texts(detail).contains("Level 60 mage"));
        // The first URL is fetched and must decode as an image, so the URLs point at something the
        // server serves.
        assertEquals(3, detail.getPicUrls().size());
        try (InputStream in = new URL(detail.getPicUrls().get(0)).openStream()) {
            assertNotNull(ImageIO.read(in));
        }
    }

    @Test
    public void aListingWithoutPicturesStillOpens() throws Exception {
        // Replaces listing 1's pic with an empty array to check that the detail opens without
        // pictures.
        ApiStore.find(server.store.listings, "id", "1").add("pic", new JsonArray());
        AccountTradeActivity market = open(AccountTradeActivity.class, new Intent());
        tap(market, "Level 60 mage");
        ShopDetailActivity detail = (ShopDetailActivity) next(market);
        assertTrue(texts(detail).toString(), texts(detail).contains("Level 60 mage"));
    }

    @Test
    public void theH5WechatWayOpensTheUnpaidOrdersPayPage() throws Exception {
        // With wx set to 2 in the seeded pay_way, the WeChat button is expected to open a web pay
        // page.
        server.store.seed.getAsJsonObject("pay_way").addProperty("wx", "2");
        AccountTradeActivity market = open(AccountTradeActivity.class, new Intent());
        tap(market, "Racer with gold car");
        Activity detail = next(market);
        tap(detail, "立即购买");
        pump(500);
        tap(detail, "我已阅读并同意《交易细则》");
        tap(detail, "确认购买");
        pump(1000);
        assertTrue(tap(detail, "微信支付"));
        pump(2000);
        Intent pay = shadowOf(detail).getNextStartedActivity();
        assertEquals(WebUrlPayActivity.class.getName(), pay.getComponent().getClassName());
        assertTrue(pay.getStringExtra("url"), pay.getStringExtra("url").startsWith("https://pay.example/h5?order="));

        WebUrlPayActivity page = Robolectric.buildActivity(WebUrlPayActivity.class, pay).setup().get();
        // A volume key release must not close the pay page.
        page.onKeyUp(KeyEvent.KEYCODE_VOLUME_DOWN, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_VOLUME_DOWN));
        assertFalse(page.isFinishing());
    }
}
