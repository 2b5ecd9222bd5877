/*
 * Handles a tap on the expand label under one of two text blocks of the fragment's view I, the
 * description when kind is 0 and the VIP text otherwise. No flag records whether a block is open:
 * each tap reads the TextView's current maxLines, which ExpandTextLayoutRunnable sets after
 * layout, and flips it.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import com.prirebex.gamebox.R;

/**
 * Click toggle for a text block in GameDetailInfoFragment. It switches the block between columnCount
 * lines and 100 lines and updates the label under it to match.
 */
public final class ExpandTextClickListener2 implements View.OnClickListener {

    // 0 toggles the description text, any other value the VIP text
    public final int kind;
    public final GameDetailInfoFragment owner;

    public ExpandTextClickListener2(GameDetailInfoFragment gameDetailFragment2, int kind) {
        this.kind = kind;
        this.owner = gameDetailFragment2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        if (kind == 0) {
            GameDetailInfoFragment gameDetailFragment2 = this.owner;
            GameDetailInfoFragment.Factory factory = GameDetailInfoFragment.factory;
            // A maxLines above columnCount means the block is open, e.g. 100 against a columnCount
            // of 3, so it is clipped back and the label reads 查看全部 (view all); otherwise it opens
            // to 100 lines and the label reads 收起 (collapse).
            if (((TextView) gameDetailFragment2.I.findViewById(R.id.tv_game_detail_info_content)).getMaxLines() > gameDetailFragment2.columnCount) {
                ((TextView) gameDetailFragment2.I.findViewById(R.id.tv_game_detail_info_content)).setMaxLines(gameDetailFragment2.columnCount);
                ((TextView) gameDetailFragment2.I.findViewById(R.id.tv_game_detail_info_content_all)).setText("查看全部");
                // Returning here keeps the expand steps below from reopening the block just
                // collapsed.
                return;
            }
            ((TextView) gameDetailFragment2.I.findViewById(R.id.tv_game_detail_info_content)).setMaxLines(100);
            ((TextView) gameDetailFragment2.I.findViewById(R.id.tv_game_detail_info_content_all)).setText("收起");
        } else {
            GameDetailInfoFragment gameDetailFragment2 = this.owner;
            GameDetailInfoFragment.Factory factory = GameDetailInfoFragment.factory;
            // The VIP block follows the same maxLines test with its own text and label views.
            if (((TextView) gameDetailFragment2.I.findViewById(R.id.tv_game_detail_info_vip)).getMaxLines() > gameDetailFragment2.columnCount) {
                ((TextView) gameDetailFragment2.I.findViewById(R.id.tv_game_detail_info_vip)).setMaxLines(gameDetailFragment2.columnCount);
                ((TextView) gameDetailFragment2.I.findViewById(R.id.tv_game_detail_info_vip_all)).setText("查看全部");
                return;
            }
            ((TextView) gameDetailFragment2.I.findViewById(R.id.tv_game_detail_info_vip)).setMaxLines(100);
            ((TextView) gameDetailFragment2.I.findViewById(R.id.tv_game_detail_info_vip_all)).setText("收起");
        }
    }
}
