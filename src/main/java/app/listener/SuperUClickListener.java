/*
 * Handles clicks for SuperUActivity, chosen by the int action. Action 0 opens WebUrlActivity with
 * a fixed url and title in its extras. Any other value marks the wx payment row as selected and
 * the zfb row as unselected. It then stores "wx" as the activity's extra text, which
 * SuperUPayClickListener reads to pick its payment path.
 */
package app.listener;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import com.prirebex.gamebox.R;
import com.prirebex.gamebox.ui.activity.SuperUActivity;
import com.prirebex.gamebox.ui.activity.WebUrlActivity;

public final class SuperUClickListener implements View.OnClickListener {
    // selects which of the activity's views this listener serves
    public final int action;
    public final SuperUActivity host;

    public SuperUClickListener(SuperUActivity superUActivity, int i) {
        this.action = i;
        this.host = superUActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                Context context = host;
                SuperUActivity.Companion companion = SuperUActivity.Companion;
                Intrinsics.checkNotNullParameter(context, "this$0");
                Intent intent = new Intent(context, WebUrlActivity.class);
                // The page is named only by fixed "url" and "title" extras; nothing from the
                // activity's state is passed.
                intent.putExtra("url", "https://api.service.example/cdcloudv2/welcome/vip");
                intent.putExtra("title", "会员说明");
                context.startActivity(intent);
                return;
            default:
                SuperUActivity activity = host;
                SuperUActivity.Companion companion2 = SuperUActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ((LinearLayout) activity.findViewById(R.id.ll_super_u_pay_type_wx)).setBackgroundResource(R.mipmap.bg_pay_selected);
                ((LinearLayout) activity.findViewById(R.id.ll_super_u_pay_type_zfb)).setBackgroundResource(R.drawable.bg_recharge_pay_type_shape);
                // setExtraText must stay in step with the two backgrounds, because the pay click
                // dispatches on this value, not on which row looks selected.
                activity.setExtraText("wx");
                return;
        }
    }
}
