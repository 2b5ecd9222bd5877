/*
 * Follows player1's own listing through the trade records. It appears as 出售中 while Racer with gold
 * car does not. Taking it down sets status -1 and drops it from a freshly opened market. Editing
 * it with a new picture and the SMS code renames it and brings it back. The records activity
 * opened at the start is used throughout, so its list must update in place.
 */
package com.prirebex.gamebox.trade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.prirebex.gamebox.R;

import com.prirebex.gamebox.server.ApiStore;
import com.prirebex.gamebox.ui.activity.AccountTradeActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** My listing shows in my records as on sale; taken down it leaves the market; edited it is back. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp")
public class TradeRecordTest extends TradeTestBase {

    @Test
    public void myListingIsOnSaleInMyRecordsTakenDownAndEdited() throws Exception {
        AccountTradeActivity market = open(AccountTradeActivity.class, new Intent());
        tap(market, "交易记录");
        Activity records = next(market);
        List<String> shown = texts(records);
        assertTrue(shown.toString(), shown.contains("Level 60 mage") && shown.contains("出售中"));
        assertFalse(shown.contains("Racer with gold car"));

        assertTrue(tap(records, "下架"));
        pump(1500);
        assertEquals("-1", ApiStore.str(ApiStore.find(server.store.listings, "id", "1"), "status"));
        // The records list reflects the take-down without being reopened.
        assertTrue(texts(records).contains("已下架"));
        AccountTradeActivity again = open(AccountTradeActivity.class, new Intent());
        assertFalse(texts(again).contains("Level 60 mage"));

        assertTrue(tap(records, "修改"));
        Activity edit = next(records);
        assertTrue(texts(edit).contains("Level 60 mage"));
        ((EditText) edit.findViewById(R.id.et_account_sale_input_modify_server)).setText("S3");
        ((EditText) edit.findViewById(R.id.et_account_sale_input_modify_title)).setText("Mage lv 61");
        pickPictures(edit, 1);
        tap(edit, "提交");
        confirmWithCode(edit);
        assertEquals("Mage lv 61", ApiStore.str(ApiStore.find(server.store.listings, "id", "1"), "title"));
        // A freshly opened market shows the new title, so the edit put the listing back on sale.
        assertTrue(texts(open(AccountTradeActivity.class, new Intent())).contains("Mage lv 61"));
    }
}
