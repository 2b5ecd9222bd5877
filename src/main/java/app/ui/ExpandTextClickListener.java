/*
 * Handles taps on the game welfare page, choosing the action by the type code given at
 * construction. Type 0 toggles a text block between a short preview and a long form, and swaps the
 * label of the toggle view to match. Any other type opens the rebate screen.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.prirebex.gamebox.R;
import com.prirebex.gamebox.ui.activity.MyRebateActivity;

import java.util.Objects;

public final class ExpandTextClickListener implements View.OnClickListener {
    public final int type;
    public final GameDetailWelfareFragment fragment;

    public ExpandTextClickListener(GameDetailWelfareFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                // title expand
                GameDetailWelfareFragment host = fragment;
                View view1 = host.getView();
                TextView textView;
                String text;
                // Check if already expanded
                if (((TextView) (view1 == null ? null : view1.findViewById(R.id.tv_game_detail_welfare_gfl)))
                        .getMaxLines() > host.hdPreviewLimit) {
                    // collapse to the preview line limit
                    View view2 = host.getView();
                    ((TextView) (view2 == null ? null : view2.findViewById(R.id.tv_game_detail_welfare_gfl)))
                            .setMaxLines(host.hdPreviewLimit);
                    View view3 = host.getView();
                    textView = (TextView) (view3 != null ? view3.findViewById(R.id.tv_game_detail_welfare_gfl_all) : null);
                    // change text of expand arrow to "查看全部"
                    text = "查看全部";
                } else {
                    // The expanded limit of 100 has to stay above hdPreviewLimit, or the test
                    // above would never treat this state as expanded.
                    View view2 = host.getView();
                    ((TextView) (view2 == null ? null : view2.findViewById(R.id.tv_game_detail_welfare_gfl)))
                            .setMaxLines(100);
                    View view3 = host.getView();
                    textView = (TextView) (view3 != null ? view3.findViewById(R.id.tv_game_detail_welfare_gfl_all) : null);
                    // change text of expand arrow to "收起"
                    text = "收起";
                }
                // Both branches look up the same label view, so the label is set once after the
                // choice.
                textView.setText(text);
                return;
            }
            default: {
                // open the rebate page
                GameDetailWelfareFragment host = fragment;
                Context context = host.s0();
                // Throws at once if s0() gave null, before any screen is started.
                Objects.requireNonNull(context);
                context.startActivity(new Intent(context, MyRebateActivity.class));
                return;
            }
        }
    }
}
