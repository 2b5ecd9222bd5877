/*
 * Keeps the recharge detail screen's ViewPager in step with its radio tabs: checking the first
 * radio button shows page 0, and checking the second shows page 1.
 */
package app.listener;

import android.widget.RadioGroup;

import androidx.viewpager.widget.ViewPager;

import com.prirebex.gamebox.R;
import com.prirebex.gamebox.ui.activity.RechargeDetailActivity;

import kotlin.jvm.internal.Intrinsics;

public final class RechargeTabListener implements RadioGroup.OnCheckedChangeListener {
    public final RechargeDetailActivity activity;

    public RechargeTabListener(RechargeDetailActivity rechargeDetailActivity) {
        this.activity = rechargeDetailActivity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        RechargeDetailActivity activity = this.activity;
        RechargeDetailActivity.Companion companion = RechargeDetailActivity.companion;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        switch (checkedId) {
            // The view pager is looked up again on every change rather than kept in a field.
            case R.id.rb_recharge_detail_1:
                ((ViewPager) activity.findViewById(R.id.vp_recharge_detail)).setCurrentItem(0);
                return;
            case R.id.rb_recharge_detail_2:
                ((ViewPager) activity.findViewById(R.id.vp_recharge_detail)).setCurrentItem(1);
                return;
            // Any other checked id, including -1 when the group is cleared, leaves the page
            // unchanged.
            default:
                return;
        }
    }
}
