/*
 * Scroll listener for the paged game strip in a fresh-content row. When scrolling stops, it asks
 * the snap helper which item position it would snap to and turns that into a page number. The
 * adapter then redraws the dot indicator in the same row.
 */
package app.adapter;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prirebex.gamebox.R;
import com.prirebex.gamebox.bean.CommandListBean;
import com.prirebex.gamebox.bean.GameBean;

import java.util.List;

import snap.PageSnapHelper;

public final class CommandIndicatorScrollListener extends RecyclerView.OnScrollListener {
    /**
     * Games per page. This is the same value the adapter used for the grid's span count and the
     * snap helper, between 1 and 3 as the adapter builds it.
     */
    public final int num;
    public final CommandListBean item;
    public final BaseViewHolder holder;
    public final PageSnapHelper zxsjSnapHelper;
    public final CommandListAdapter adapter;

    public CommandIndicatorScrollListener(PageSnapHelper snapHelper, BaseViewHolder baseViewHolder, CommandListAdapter commandListAdapter, CommandListBean commandListBean, int num) {
        this.zxsjSnapHelper = snapHelper;
        this.holder = baseViewHolder;
        this.adapter = commandListAdapter;
        this.item = commandListBean;
        this.num = num;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // page index derived from the snap target position
        int page = this.zxsjSnapHelper.findTargetSnapPosition(((RecyclerView) this.holder.getView(R.id.rv_command_fresh)).getLayoutManager(), 0, 0) / this.num;
        // Dots are redrawn only once scrolling settles (state 0 is idle). Clamping to 0 means an
        // empty pager (no snap position) still selects the first dot.
        if (newState == 0) {
            CommandListAdapter commandListAdapter = this.adapter;
            // Example: snap position 7 with num 3 gives page 2, so updateIndicator draws the third
            // dot wide.
            int max = Math.max(page, 0);
            LinearLayout linearLayout = (LinearLayout) this.holder.getView(R.id.ll_command_fresh_indicator);
            List<GameBean> game_list = this.item.getGame_list();
            commandListAdapter.updateIndicator(max, linearLayout, game_list, this.num);
        }
    }
}
