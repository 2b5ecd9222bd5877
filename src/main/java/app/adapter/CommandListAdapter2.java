/*
 * Multi-type list adapter for command rows. The constructor maps item types 1 to 3 to three
 * layouts, and convert fills each row by its show_type. Type 1 is a horizontally paged game strip
 * with a dot indicator, type 2 is a picture card with a grid of up to four games, and type 3 is a
 * title, a description and a horizontal game list. Nested game lists are shown through new
 * MultiItemAdapter instances. The public updateIndicator draws the page dots from a given page
 * number.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prirebex.gamebox.R;
import com.prirebex.gamebox.bean.CommandListBean;
import com.prirebex.gamebox.bean.GameBean;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import app.utils.ImageUtils;
import util.DensityUtils;
import kotlin.jvm.internal.Intrinsics;
import snap.PageSnapHelper;

import java.util.ArrayList;
import java.util.List;

public final class CommandListAdapter2 extends BaseMultiItemQuickAdapter {
   @Override
   public final void convert(BaseViewHolder holder, Object obj) {
      CommandListBean item = (CommandListBean)obj;
      Intrinsics.checkNotNullParameter(holder, "helper");
      Intrinsics.checkNotNullParameter(item, "item");
      // A show_type other than 1, 2 or 3 binds nothing in this method.
      int showType = item.getShow_type();
      if (showType != 1) {
         if (showType != 2) {
            if (showType == 3) {
               ((TextView)holder.itemView.findViewById(R.id.tv_name_v3)).setText((CharSequence)item.getName());
               ((TextView)holder.itemView.findViewById(R.id.tv_item_collection_content_sub)).setText((CharSequence)item.getDescribe());
               RecyclerView commandRecycleView = (RecyclerView)holder.itemView.findViewById(R.id.rv_command_zxsj);
               Context context = this.getContext();
               // Orientation 0 is horizontal, so the games scroll sideways in one line. A new
               // layout manager and adapter are set on every bind.
               commandRecycleView.setLayoutManager(new LinearLayoutManager(context, 0, false));
               ((RecyclerView)holder.itemView.findViewById(R.id.rv_command_zxsj)).setAdapter((RecyclerView.Adapter)(new MultiItemAdapter((List) item.getGame_list(), 13)));
               ((TextView)holder.itemView.findViewById(R.id.tv_command_zxsj_more)).setOnClickListener(new CommandItemClickListener(this, item, 1));
            }
         } else {
            ((TextView)holder.itemView.findViewById(R.id.tv_item_collection_content_title)).setText((CharSequence)item.getName());
            ((TextView)holder.itemView.findViewById(R.id.tv_item_collection_content_sub)).setText((CharSequence)item.getDescribe());
            ImageUtils.loadRoundedImageWithSize(this.getContext(), item.getPic(), (ImageView)holder.itemView.findViewById(R.id.iv_item_collection_content_pic), 10);
            RecyclerView collectionRecycleView = (RecyclerView)holder.itemView.findViewById(R.id.rv_item_collection_content);
            Context context = this.getContext();
            // Four spans in the default vertical orientation, with the default span size of one
            // per item, so up to four games fill one grid row.
            collectionRecycleView.setLayoutManager(new GridLayoutManager(context, 4));
            // Copies the leading games, so the item's own list is left unchanged. A null or empty
            // game list leaves the copy empty, and the loop below is skipped.
            ArrayList gameList = new ArrayList();
            if (item.getGame_list() != null) {
               int lastIndex = item.getGame_list().size() - 1;
               if (0 <= lastIndex) {
                  int i = 0;

                  // the grid shows at most four games
                  while(true) {
                     if (i >= 4) {
                        break;
                     }

                     gameList.add(item.getGame_list().get(i));
                     // Stops after the last index when the list is shorter than four. With 2
                     // games, lastIndex is 1: indexes 0 and 1 are added, then 1 + 1 > 1 ends the
                     // loop. With 6 games, the i >= 4 check stops it after index 3.
                     if (i + 1 > lastIndex) {
                        break;
                     }

                     ++i;
                  }
               }
            }

            ((RecyclerView)holder.itemView.findViewById(R.id.rv_item_collection_content)).setAdapter((RecyclerView.Adapter)(new MultiItemAdapter((List) gameList, 4)));
            ((TextView)holder.itemView.findViewById(R.id.tv_item_collection_content_more)).setOnClickListener(new CommandItemClickListener(this, item, 0));
            ((ImageView)holder.itemView.findViewById(R.id.iv_item_collection_content_pic)).setOnClickListener(new CommandCardClickListener(this, item, 0));
         }
      } else {
         ImageUtils.loadRoundedImageWithSize(this.getContext(), item.getPic(), (ImageView)holder.itemView.findViewById(R.id.iv_item_fresh_content_pic), 10);
         ((TextView)holder.itemView.findViewById(R.id.tv_item_fresh_content_title)).setText((CharSequence)item.getName());
         ((TextView)holder.itemView.findViewById(R.id.tv_content_code1)).setText((CharSequence)item.getDescribe());
         if (item.getGame_list() != null) {
            // Rows per page are at most three and fewer for a shorter list. For example, 2 games
            // give 2 and 7 games give 3.
            int pageSize = Math.min(item.getGame_list().size(), 3);
            // An empty list hides the pager. A null list also hides it and clears the dots.
            if (pageSize > 0) {
               ((RecyclerView)holder.getView(R.id.rv_command_fresh)).setVisibility(View.VISIBLE);
               ((RecyclerView)holder.getView(R.id.rv_command_fresh)).clearOnScrollListeners();
               PageSnapHelper snapHelper = new PageSnapHelper(1, pageSize);
               snapHelper.attachToRecyclerView((RecyclerView)holder.itemView.findViewById(R.id.rv_command_fresh));
               ((RecyclerView)holder.getView(R.id.rv_command_fresh)).setOnFlingListener((RecyclerView.OnFlingListener)null);
               RecyclerView freshRecycleView = (RecyclerView)holder.getView(R.id.rv_command_fresh);
               Context context = this.getContext();
               // With horizontal orientation, the span count sets the number of rows, so each
               // column holds pageSize games.
               GridLayoutManager commandLayoutManager = new GridLayoutManager(context, pageSize);
               commandLayoutManager.setOrientation(0);
               freshRecycleView.setLayoutManager((RecyclerView.LayoutManager)commandLayoutManager);
               ((RecyclerView)holder.getView(R.id.rv_command_fresh)).setAdapter((RecyclerView.Adapter)(new MultiItemAdapter((List) item.getGame_list(), 17)));
               ((RecyclerView)holder.getView(R.id.rv_command_fresh)).addOnScrollListener((RecyclerView.OnScrollListener)(new CommandScrollListener(snapHelper, holder, this, item, pageSize)));
               LinearLayout indicatorLayout = (LinearLayout)holder.getView(R.id.ll_command_fresh_indicator);
               List<GameBean> gameList = item.getGame_list();
               Intrinsics.checkNotNullExpressionValue(gameList, "item.game_list");
               // The layout manager is new, so the strip starts at its beginning and page 0 is
               // drawn as selected.
               this.updateIndicator(0, indicatorLayout, gameList, pageSize);
            } else {
               ((RecyclerView)holder.itemView.findViewById(R.id.rv_command_fresh)).setVisibility(View.GONE);
            }
         } else {
            ((RecyclerView)holder.itemView.findViewById(R.id.rv_command_fresh)).setVisibility(View.GONE);
            ((LinearLayout)holder.getView(R.id.ll_command_fresh_indicator)).removeAllViews();
         }

         ((TextView)holder.itemView.findViewById(R.id.tv_item_command_fresh_content_more)).setOnClickListener(new CommandCardClickListener(this, item, 1));
         ((ImageView)holder.itemView.findViewById(R.id.iv_item_fresh_content_pic)).setOnClickListener(new CommandItemClickListener(this, item, 2));
      }

   }

   /**
    * Rebuilds the dots in linearLayout, one view per page of pageSize items, rounding up. For
    * example, 7 games with pageSize 3 give 7 / 3 + 1 = 3 dots. An empty list gives no dots,
    * pageSize 0 throws ArithmeticException, and a selectedPosition outside 0 to pageTotal - 1
    * leaves every dot unselected.
    */
   public final void updateIndicator(int selectedPosition, LinearLayout linearLayout, List<? extends GameBean> itemList, int pageSize) {
      int itemCount = itemList.size();
      int pageTotal;
      if (itemCount % pageSize == 0) {
         pageTotal = itemList.size() / pageSize;
      } else {
         pageTotal = itemList.size() / pageSize + 1;
      }

      // Old dots are removed first, so repeated calls replace the row instead of adding to it.
      linearLayout.removeAllViews();
      int lastPage = pageTotal - 1;
      int page = 0;
      if (page <= lastPage) {
         while(true) {
            Context context = this.getContext();
            View view = new View(context);
            int value;
            // The selected dot gets the selected drawable and is 15 dp wide, and the others are 4
            // dp wide. Every dot is 4 dp high with a 5 dp left margin, converted to pixels with
            // the view's context.
            if (page == selectedPosition) {
               value = R.drawable.img_zxsj_selected;
            } else {
               value = R.drawable.img_zxsj_unselected;
            }

            view.setBackgroundResource(value);
            context = view.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            if (page == selectedPosition) {
               value = 15;
            } else {
               value = 4;
            }

            int width = DensityUtils.dpToPx(context, value);
            context = view.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(width, DensityUtils.dpToPx(context, 4));
            context = view.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            params.leftMargin = DensityUtils.dpToPx(context, 5);
            view.setLayoutParams((ViewGroup.LayoutParams)params);
            linearLayout.addView(view);
            // Exits after the last page is drawn. With no pages, the check before the loop has
            // already skipped it.
            if (page == lastPage) {
               break;
            }

            ++page;
         }
      }

   }

   /**
    * Passes data to the base adapter, then registers the layouts for item types 1, 2 and 3. The
    * null check on data runs only after super has been called.
    */
   public CommandListAdapter2(List data) {
      super(data);
      Intrinsics.checkNotNullParameter(data, "data");
      this.addItemType(1, R.layout.list_item_command_fresh_content);
      this.addItemType(2, R.layout.list_item_collection_content_v2);
      this.addItemType(3, R.layout.include_command_zxsj_home_v3);
   }
}
