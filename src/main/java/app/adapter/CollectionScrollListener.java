/*
 * Scroll listener for a paged game strip inside a collection row. When scrolling stops, it asks
 * the snap helper for the snapped position, turns that into a page number and has the adapter
 * redraw the page dots for the item's game list. The holder, adapter, item and page size are fixed
 * at construction and must belong to the row being shown.
 */
package app.adapter;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prirebex.gamebox.R;
import com.prirebex.gamebox.bean.CollectionItemBean;

import kotlin.jvm.internal.Intrinsics;
import snap.PageSnapHelper;

import java.util.List;

public final class CollectionScrollListener extends RecyclerView.OnScrollListener {
   public final PageSnapHelper snapHelper;
   public final BaseViewHolder holder;
   public final CollectionAdapter adapter;
   public final CollectionItemBean item;
   public final int pageSize;

   @Override
   public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
      Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
      super.onScrollStateChanged(recyclerView, newState);
      // Converts the snap position to a page by dividing by the page size. For example, with 3 a
      // page, position 6 gives page 2. An empty pager (no position) gives a negative value.
      int targetPage = this.snapHelper.findTargetSnapPosition(((RecyclerView)this.holder.getView(R.id.rv_command_fresh)).getLayoutManager(), 0, 0) / this.pageSize;
      // State 0 is RecyclerView.SCROLL_STATE_IDLE, so the dots are redrawn only once a drag or
      // fling has settled, even though the page is computed on every state change.
      if (newState == 0) {
         CollectionAdapter adapter = this.adapter;
         // Clamps a negative page to 0, so the first dot is selected.
         int selectedPosition = Math.max(targetPage, 0);
         LinearLayout indicatorLayout = (LinearLayout)this.holder.getView(R.id.ll_command_fresh_indicator);
         List<CollectionItemBean.GameListDTO> gameList = this.item.getGame_list();
         Intrinsics.checkNotNullExpressionValue(gameList, "item.game_list");
         adapter.updateIndicator(selectedPosition, indicatorLayout, gameList, this.pageSize);
      }
   }

   public CollectionScrollListener(PageSnapHelper snapHelper, BaseViewHolder holder, CollectionAdapter adapter, CollectionItemBean item, int pageSize) {
      super();
      this.snapHelper = snapHelper;
      this.holder = holder;
      this.adapter = adapter;
      this.item = item;
      this.pageSize = pageSize;
   }
}
