package com.prirebex.gamebox.detail;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.prirebex.gamebox.R;
import com.prirebex.gamebox.ui.activity.MyRebateActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** D6: a rebate applied for from 申请返利 is listed under 进度查询. */
public class RebateTest extends ServerTest {

    @Test
    public void anApplicationIsListedInTheProgressTab() throws Exception {
        ActivityController<MyRebateActivity> rebates = Robolectric.buildActivity(MyRebateActivity.class).setup();
        Screens.pump(2000);
        assertTrue(Screens.texts().toString(), Screens.texts().contains("充值金额：198元"));
        Screens.tap("申请");
        Activity apply = Screens.follow(rebates.get());
        rebates.pause().stop();
        ((EditText) apply.findViewById(R.id.et_rebate_apply_server)).setText("S30 Nebula");
        ((EditText) apply.findViewById(R.id.et_rebate_apply_role)).setText("Ace");
        ((EditText) apply.findViewById(R.id.et_rebate_apply_role_id)).setText("9001");
        Screens.tap("提交");
        assertTrue(apply.isFinishing());
        rebates.restart().resume();
        Screens.tap("进度查询");
        assertTrue(Screens.texts().toString(), Screens.texts().contains("Star Sword") && Screens.texts().contains("审核中"));
    }
}
