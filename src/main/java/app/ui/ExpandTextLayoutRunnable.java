/*
 * Decides, once a text block has been laid out, whether it needs the expand control; kind 0 picks
 * the description block and any other value the VIP block. It compares the block's wrapped line
 * count with the owner's columnCount, either clipping the text and showing the toggle row plus its
 * companion view, or hiding both and leaving the text at 100 lines. The maxLines it leaves behind
 * is the state ExpandTextClickListener2 reads on each tap, and because getLineCount only reflects
 * text after layout, this has to run once the TextView has been measured.
 */
package app.ui;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.prirebex.gamebox.R;

public final class ExpandTextLayoutRunnable implements Runnable {

    // 0 lays out the description text, any other value the VIP text
    public final int kind;
    public final GameDetailInfoFragment owner;

    public ExpandTextLayoutRunnable(GameDetailInfoFragment gameDetailFragment2, int kind) {
        this.kind = kind;
        this.owner = gameDetailFragment2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        if (kind == 0) {
            GameDetailInfoFragment gameDetailFragment2 = this.owner;
            GameDetailInfoFragment.Factory factory = GameDetailInfoFragment.factory;
            // getLineCount gives the wrapped lines actually produced, not the cap: with
            // columnCount 3 and text wrapping to 5 lines the block is clipped to 3 with the label
            // 查看全部; at exactly 3 lines it counts as fitting.
            if (((TextView) gameDetailFragment2.I.findViewById(R.id.tv_game_detail_info_content)).getLineCount() > gameDetailFragment2.columnCount) {
                ((TextView) gameDetailFragment2.I.findViewById(R.id.tv_game_detail_info_content)).setMaxLines(gameDetailFragment2.columnCount);
                ((TextView) gameDetailFragment2.I.findViewById(R.id.tv_game_detail_info_content_all)).setText("查看全部");
                ((LinearLayout) gameDetailFragment2.I.findViewById(R.id.ll_game_detail_info_content_more)).setVisibility(0);
                // Visibility 0 is View.VISIBLE and 8 below is View.GONE, so the toggle row and
                // this view appear only for text that overflows.
                gameDetailFragment2.I.findViewById(R.id.view_game_detail_info_content).setVisibility(0);
                return;
            }
            ((LinearLayout) gameDetailFragment2.I.findViewById(R.id.ll_game_detail_info_content_more)).setVisibility(8);
            ((TextView) gameDetailFragment2.I.findViewById(R.id.tv_game_detail_info_content)).setMaxLines(100);
            // Short text keeps its toggle row and companion view gone, and the 100-line cap keeps
            // it fully shown.
            gameDetailFragment2.I.findViewById(R.id.view_game_detail_info_content).setVisibility(8);
        } else {
            GameDetailInfoFragment gameDetailFragment2 = this.owner;
            GameDetailInfoFragment.Factory factory = GameDetailInfoFragment.factory;
            // Same test for the VIP block against the same columnCount.
            if (((TextView) gameDetailFragment2.I.findViewById(R.id.tv_game_detail_info_vip)).getLineCount() > gameDetailFragment2.columnCount) {
                ((TextView) gameDetailFragment2.I.findViewById(R.id.tv_game_detail_info_vip)).setMaxLines(gameDetailFragment2.columnCount);
                ((TextView) gameDetailFragment2.I.findViewById(R.id.tv_game_detail_info_vip_all)).setText("查看全部");
                ((LinearLayout) gameDetailFragment2.I.findViewById(R.id.ll_game_detail_info_vip_more)).setVisibility(0);
                gameDetailFragment2.I.findViewById(R.id.view_game_detail_info_vip).setVisibility(0);
                return;
            }
            ((LinearLayout) gameDetailFragment2.I.findViewById(R.id.ll_game_detail_info_vip_more)).setVisibility(8);
            ((TextView) gameDetailFragment2.I.findViewById(R.id.tv_game_detail_info_vip)).setMaxLines(100);
            gameDetailFragment2.I.findViewById(R.id.view_game_detail_info_vip).setVisibility(8);
        }
    }
}
