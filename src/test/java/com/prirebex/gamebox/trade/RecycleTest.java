/*
 * Covers selling a sub-account back to the platform and managing it in the recycle records. The
 * first test goes from the market to the recycle screen to the form. It checks each validation
 * toast in order, confirms with the SMS code, inspects the new listing in the server store, then
 * opens the records on the 审核中 tab. The second seeds a listing in review, takes it down, edits it
 * back into review and redeems another listing, checking the store after each step.
 */
package com.prirebex.gamebox.trade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.prirebex.gamebox.R;
import com.prirebex.gamebox.server.ApiStore;
import com.prirebex.gamebox.ui.activity.AccountRecycleActivity;
import com.prirebex.gamebox.ui.activity.AccountTradeActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** A sub-account recycled to the platform shows under 审核中 in the recycle records, can be taken down and edited; a redeemable one is redeemed. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp")
public class RecycleTest extends TradeTestBase {

    @Test
    public void recycleSubmittedShowsUnderReview() throws Exception {
        AccountTradeActivity market = open(AccountTradeActivity.class, new Intent());
        tap(market, "小号回收");
        Activity recycle = next(market);
        assertTrue(texts(recycle).toString(), texts(recycle).contains("Castle Guard"));
        assertTrue(tap(recycle, "选择"));
        pump(500);
        assertTrue(tap(recycle, "Ace-Sword"));
        tap(recycle, "确定");
        Activity form = next(recycle);
        List<String> shown = texts(form);
        assertTrue(shown.toString(), shown.contains("Ace-Sword") && shown.contains("320"));

        tap(form, "提交");
        // Validation runs in order, the title before the pictures, so each correction reveals the
        // next toast.
        assertEquals("请设置标题", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.et_account_recycle_input_title)).setText("Sword lv 70");
        tap(form, "提交");
        assertEquals("游戏截图不少于1张", ShadowToast.getTextOfLatestToast());
        pickPictures(form, 1);
        tap(form, "提交");
        pump(500);
        assertTrue(texts(form).contains("本次出售可得320平台币"));
        confirmWithCode(form);
        // The submitted listing is the last one added to the store.
        JsonObject listing = server.store.listings.get(server.store.listings.size() - 1).getAsJsonObject();
        assertEquals("recycle", ApiStore.str(listing, "kind"));
        // The store keeps prices as 32 while the form offered 320 platform coins, a factor of ten
        // between the two fields, as in the listing the second test seeds.
        assertEquals("32", ApiStore.str(listing, "prices"));

        tap(recycle, "记录");
        Activity records = next(recycle);
        showTab(records, "审核中", 1);
        List<String> review = texts(records);
        // Ace-Guard must not show here; the second test finds it on the 可赎回 tab.
        assertTrue(review.toString(), review.contains("Ace-Sword") && !review.contains("Ace-Guard"));
    }

    /** Taps a tab of the records and lets its page slide into view. */
    private static void showTab(Activity records, String title, int index) throws Exception {
        assertTrue(tap(records, title));
        ViewPager pager = records.findViewById(R.id.vp_account_recycle_record);
        // The tab title must move the pager to its index: 审核中 is page 1, 已下架 page 4, 可赎回 page 5.
        assertEquals(index, pager.getCurrentItem());
        // pump rounds up to whole 250 ms steps, so each pump(50) still advances the looper 250 ms
        // and the 20 frames give the slide 5 seconds of looper time.
        for (int frame = 0; frame < 20; frame++) {
            pager.computeScroll(); // the frames that draw the tab's page sliding in
            pump(50);
        }
    }

    @Test
    public void recordsTakeDownEditAndRedeem() throws Exception {
        // Seeds a recycle listing owned by uid 1 with status 0, which puts it on the 审核中 tab.
        JsonObject review = new JsonObject();
        review.addProperty("id", "9");
        review.addProperty("uid", "1");
        review.addProperty("gid", "101");
        review.addProperty("xiaohao_id", "501");
        review.addProperty("kind", "recycle");
        review.addProperty("status", "0");
        review.addProperty("title", "Sword lv 70");
        review.addProperty("prices", "32");
        review.addProperty("gathering", "320");
        server.store.listings.add(review);
        AccountRecycleActivity recycle = open(AccountRecycleActivity.class, new Intent());
        tap(recycle, "记录");
        Activity records = next(recycle);
        showTab(records, "审核中", 1);
        assertTrue(tap(records, "下架"));
        pump(1000);
        // The same JsonObject sits in the store list, so the server's change is visible through
        // review without a lookup.
        assertEquals("1", ApiStore.str(review, "status"));

        showTab(records, "已下架", 4);
        assertTrue(tap(records, "修改"));
        Activity edit = next(records);
        assertTrue(texts(edit).contains("Sword lv 70"));
        ((EditText) edit.findViewById(R.id.et_account_recycle_input_modify_title)).setText("Sword lv 71");
        pickPictures(edit, 1);
        tap(edit, "提交");
        confirmWithCode(edit);
        // Editing puts the listing back into status 0, under review.
        assertEquals("0", ApiStore.str(review, "status"));
        assertEquals("Sword lv 71", ApiStore.str(review, "title"));

        showTab(records, "可赎回", 5);
        assertTrue(texts(records).toString(), texts(records).contains("Ace-Guard") && !texts(records).contains("Ace-Sword"));
        assertTrue(tap(records, "赎回"));
        pump(1000);
        // Redeeming sets listing 4's status to 4 and leaves uid 1 with 200 gold.
        assertEquals("4", ApiStore.str(ApiStore.find(server.store.listings, "id", "4"), "status"));
        assertEquals("200", ApiStore.str(server.store.user("1"), "gold"));
    }
}
