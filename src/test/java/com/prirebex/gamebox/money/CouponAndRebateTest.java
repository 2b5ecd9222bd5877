/*
 * Reads player1's coupons and rebates from the server. The unused tab must not show a coupon whose
 * dates have passed, while the expired tab shows both dated ones. A rebate application goes from
 * the rebate list through its form, whose intent is built into the form screen by the test. It
 * then appears in progress with the "审核中" status.
 */
package com.prirebex.gamebox.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.prirebex.gamebox.R;
import com.prirebex.gamebox.ui.activity.MyCouponActivity;
import com.prirebex.gamebox.ui.activity.MyRebateActivity;
import com.prirebex.gamebox.ui.activity.RebateApplyActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** My coupons by tab (expired by date), and a rebate applied for is listed in its progress. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp")
public class CouponAndRebateTest extends MoneyScreens {

    @Test
    public void couponsListByTab() throws Exception {
        open(MyCouponActivity.class);
        List<String> unused = texts();
        assertTrue(unused.toString(), unused.contains("通用券 (适用于Star Sword)"));
        // This coupon's period has ended, so it belongs only under the expired tab.
        assertFalse(unused.toString(), unused.contains("使用期限：2024.01.01-2024.03.31"));
        tap("已过期");
        assertTrue(texts().toString(), texts().contains("使用期限：2024.01.01-2024.03.31")
            && texts().contains("使用期限：2023.01.01-2023.12.31"));
    }

    @Test
    public void anAppliedRebateIsListed() throws Exception {
        Activity rebates = open(MyRebateActivity.class);
        assertTrue(texts().toString(), texts().contains("充值金额：30元"));
        tap("申请");
        // The list only sends an intent; Robolectric does not open it, so the form is built from
        // it here.
        Intent apply = shadowOf(rebates).getNextStartedActivity();
        Activity form = Robolectric.buildActivity(RebateApplyActivity.class, apply).setup().get();
        ((EditText) form.findViewById(R.id.et_rebate_apply_server)).setText("S1");
        ((EditText) form.findViewById(R.id.et_rebate_apply_role)).setText("Hero");
        // tap() searches every window, so it finds the submit button on the form opened last.
        tap("提交");
        assertEquals("提交成功，请等待审核", ShadowToast.getTextOfLatestToast());

        // The list is opened again, so the new application is read back from the server.
        open(MyRebateActivity.class);
        tap("进度查询");
        assertTrue(texts().toString(), texts().contains("审核中"));
    }
}
