package app.adapter;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prirebex.gamebox.R;
import com.prirebex.gamebox.bean.CommandListBean;
import com.prirebex.gamebox.bean.GameBean;

import java.util.List;

import snap.PageSnapHelper;

/**
 * Moves the page indicator of one horizontal game strip when scrolling stops.
 */
public final class CommandScrollListener extends RecyclerView.OnScrollListener {
    public final BaseViewHolder holder;
    public final CommandListAdapter2 adapter;
    public final CommandListBean item;
    /**
     * pageSize is the number of games on one page of the strip. It is fixed when the listener is created.
     */
    public final int pageSize;
    public final PageSnapHelper snapHelper;

    public CommandScrollListener(PageSnapHelper snapHelper, BaseViewHolder holder, CommandListAdapter2 adapter, CommandListBean item, int pageSize){
        this.snapHelper = snapHelper;
        this.holder = holder;
        this.adapter = adapter;
        this.item = item;
        this.pageSize = pageSize;

    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // The layout manager comes from the holder's rv_command_fresh, not from the recyclerView
        // passed in.
        int snapPosition = snapHelper.findTargetSnapPosition(((RecyclerView) holder.getView(R.id.rv_command_fresh)).getLayoutManager(), 0, 0);
        // For example, with 3 games a page, snap 6 gives page 2.
        int indicatorCount = snapPosition / pageSize;
        // State 0 is RecyclerView.SCROLL_STATE_IDLE. The indicator updates only when scrolling
        // ends, not during drags or settling.
        if (newState == 0) {
            CommandListAdapter2 commandListAdapter = adapter;
            // Clamps an empty pager's -1 (no snap position) up to the first indicator.
            int indicatorIndex = Math.max(indicatorCount, 0);
            LinearLayout linearLayout = (LinearLayout) holder.getView(R.id.ll_command_fresh_indicator);
            List<GameBean> game_list = item.getGame_list();
            commandListAdapter.updateIndicator(indicatorIndex, linearLayout, game_list, pageSize);
        }
    }
}
