package app.ui;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.widget.TextView;

import com.prirebex.gamebox.R;

/**
 * Toggles one text block of the fragment between collapsed and expanded. Type 0 drives the content
 * block and any other value drives the vip block.
 */
public final class ExpandTextClickListener3 implements View.OnClickListener {
    public final int type;
    public final GameDetailFragment fragment;

    public ExpandTextClickListener3(GameDetailFragment gameDetailFragment, int i) {
        this.type = i;
        this.fragment = gameDetailFragment;
    }

    @Override
    public void onClick(View view) {
        TextView textView;
        String str;
        switch (this.type) {
            case 0:
                GameDetailFragment gameDetailFragment = this.fragment;
                GameDetailFragment.Companion companion = GameDetailFragment.companion;
                Intrinsics.checkNotNullParameter(gameDetailFragment, "this$0");
                View view2 = gameDetailFragment.I;
                // The current maxLines is the state. Anything above collapsedLines counts as
                // expanded, so the expanded caps below (160 and 100) must stay above
                // collapsedLines or the toggle sticks. With collapsedLines 7, maxLines 160
                // collapses to 7 and maxLines 7 expands to 160.
                if (((TextView) (view2 == null ? null : view2.findViewById(R.id.tv_game_detail_info_content))).getMaxLines() > gameDetailFragment.collapsedLines) {
                    View view3 = gameDetailFragment.I;
                    ((TextView) (view3 == null ? null : view3.findViewById(R.id.tv_game_detail_info_content))).setMaxLines(gameDetailFragment.collapsedLines);
                    View view4 = gameDetailFragment.I;
                    textView = (TextView) (view4 == null ? null : view4.findViewById(R.id.tv_game_detail_info_content_all));
                    // The label names what the next tap will do. The block is now collapsed, so
                    // the next tap expands it.
                    str = "查看全部";
                } else {
                    View view5 = gameDetailFragment.I;
                    ((TextView) (view5 == null ? null : view5.findViewById(R.id.tv_game_detail_info_content))).setMaxLines(160);
                    View view6 = gameDetailFragment.I;
                    textView = (TextView) (view6 == null ? null : view6.findViewById(R.id.tv_game_detail_info_content_all));
                    str = "收起";
                }
                textView.setText(str);
                return;
            default:
                GameDetailFragment gameDetailFragment2 = this.fragment;
                GameDetailFragment.Companion companion2 = GameDetailFragment.companion;
                Intrinsics.checkNotNullParameter(gameDetailFragment2, "this$0");
                View view7 = gameDetailFragment2.I;
                // Same rule as the content block, with a cap of 100 lines when expanded.
                if (((TextView) (view7 == null ? null : view7.findViewById(R.id.tv_game_detail_info_vip))).getMaxLines() > gameDetailFragment2.collapsedLines) {
                    View view8 = gameDetailFragment2.I;
                    ((TextView) (view8 == null ? null : view8.findViewById(R.id.tv_game_detail_info_vip))).setMaxLines(gameDetailFragment2.collapsedLines);
                    View view9 = gameDetailFragment2.I;
                    textView = (TextView) (view9 == null ? null : view9.findViewById(R.id.tv_game_detail_info_vip_all));
                    str = "查看全部";
                } else {
                    View view10 = gameDetailFragment2.I;
                    ((TextView) (view10 == null ? null : view10.findViewById(R.id.tv_game_detail_info_vip))).setMaxLines(100);
                    View view11 = gameDetailFragment2.I;
                    textView = (TextView) (view11 == null ? null : view11.findViewById(R.id.tv_game_detail_info_vip_all));
                    str = "收起";
                }
                textView.setText(str);
                return;
        }
    }
}
