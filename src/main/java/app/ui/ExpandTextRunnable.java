package app.ui;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prirebex.gamebox.R;

/**
 * Decides once, after the text is set, whether a block needs an expand control. Type 0 is the
 * content block and any other value is the vip block. It is meant to be posted to the TextView so
 * getLineCount() reflects laid-out text; before layout it reads 0, and every block would count as
 * short.
 */
public final class ExpandTextRunnable implements Runnable {
    public final int type;
    public final GameDetailFragment fragment;

    public ExpandTextRunnable(GameDetailFragment gameDetailFragment, int i) {
        this.type = i;
        this.fragment = gameDetailFragment;
    }

    @Override
    public void run() {
        View separator;
        int i;
        switch (this.type) {
            case 0:
                GameDetailFragment gameDetailFragment = this.fragment;
                GameDetailFragment.Companion companion = GameDetailFragment.companion;
                Intrinsics.checkNotNullParameter(gameDetailFragment, "this$0");
                View view = gameDetailFragment.I;
                // With collapsedLines 7, 12 laid-out lines are clamped to 7 and the "more" row is
                // shown with its separator. Seven lines or fewer hide both.
                if (((TextView) (view == null ? null : view.findViewById(R.id.tv_game_detail_info_content))).getLineCount() > gameDetailFragment.collapsedLines) {
                    View view2 = gameDetailFragment.I;
                    ((TextView) (view2 == null ? null : view2.findViewById(R.id.tv_game_detail_info_content))).setMaxLines(gameDetailFragment.collapsedLines);
                    View view3 = gameDetailFragment.I;
                    ((TextView) (view3 == null ? null : view3.findViewById(R.id.tv_game_detail_info_content_all))).setText("查看全部");
                    View view4 = gameDetailFragment.I;
                    ((LinearLayout) (view4 == null ? null : view4.findViewById(R.id.ll_game_detail_info_content_more))).setVisibility(0);
                    View view5 = gameDetailFragment.I;
                    separator = view5 == null ? null : view5.findViewById(R.id.view_game_detail_info_content);
                    i = 0;
                } else {
                    View view6 = gameDetailFragment.I;
                    ((LinearLayout) (view6 == null ? null : view6.findViewById(R.id.ll_game_detail_info_content_more))).setVisibility(8);
                    View view7 = gameDetailFragment.I;
                    ((TextView) (view7 == null ? null : view7.findViewById(R.id.tv_game_detail_info_content))).setMaxLines(140);
                    View view8 = gameDetailFragment.I;
                    separator = view8 == null ? null : view8.findViewById(R.id.view_game_detail_info_content);
                    i = 8;
                }
                separator.setVisibility(i);
                return;
            default:
                GameDetailFragment gameDetailFragment2 = this.fragment;
                GameDetailFragment.Companion companion2 = GameDetailFragment.companion;
                Intrinsics.checkNotNullParameter(gameDetailFragment2, "this$0");
                View view9 = gameDetailFragment2.I;
                // Same decision for the vip block, with 100 as the uncut cap.
                if (((TextView) (view9 == null ? null : view9.findViewById(R.id.tv_game_detail_info_vip))).getLineCount() > gameDetailFragment2.collapsedLines) {
                    View view10 = gameDetailFragment2.I;
                    ((TextView) (view10 == null ? null : view10.findViewById(R.id.tv_game_detail_info_vip))).setMaxLines(gameDetailFragment2.collapsedLines);
                    View view11 = gameDetailFragment2.I;
                    ((TextView) (view11 == null ? null : view11.findViewById(R.id.tv_game_detail_info_vip_all))).setText("查看全部");
                    View view12 = gameDetailFragment2.I;
                    ((LinearLayout) (view12 == null ? null : view12.findViewById(R.id.ll_game_detail_info_vip_more))).setVisibility(0);
                    View view13 = gameDetailFragment2.I;
                    separator = view13 == null ? null : view13.findViewById(R.id.view_game_detail_info_vip);
                    i = 0;
                } else {
                    View view14 = gameDetailFragment2.I;
                    ((LinearLayout) (view14 == null ? null : view14.findViewById(R.id.ll_game_detail_info_vip_more))).setVisibility(8);
                    View view15 = gameDetailFragment2.I;
                    ((TextView) (view15 == null ? null : view15.findViewById(R.id.tv_game_detail_info_vip))).setMaxLines(100);
                    View view16 = gameDetailFragment2.I;
                    separator = view16 == null ? null : view16.findViewById(R.id.view_game_detail_info_vip);
                    i = 8;
                }
                separator.setVisibility(i);
                return;
        }
    }
}
