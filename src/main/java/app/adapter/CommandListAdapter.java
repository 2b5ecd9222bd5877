/*
 * Home-page multi-type list adapter. Each CommandListBean's item type picks a layout registered in
 * the constructor, and convert fills that layout with titles, pictures and a nested horizontal or
 * grid list of the bean's games. Most types also wire a "more" text to a click listener that is
 * built with this adapter so it can reach the adapter's context. Fresh-content rows add a paged
 * strip whose dots are drawn by updateIndicator and refreshed by a CommandIndicatorScrollListener
 * when scrolling stops. Item types not listed in convert are left unbound.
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
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prirebex.gamebox.R;
import com.prirebex.gamebox.bean.CommandListBean;
import com.prirebex.gamebox.bean.GameBean;
import com.prirebex.gamebox.view.AutoPollRecyclerView;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import app.utils.ImageUtils;
import snap.PageSnapHelper;
import util.DensityUtils;

public final class CommandListAdapter extends BaseMultiItemQuickAdapter {
    public CommandListAdapter(List<CommandListBean> list) {
        super(list);
        new PageSnapHelper(3, 1);
        // Item type numbers must match what CommandListBean.getItemType returns; convert switches
        // on these same ten values.
        addItemType(81, R.layout.list_item_command_fresh_content);
        addItemType(82, R.layout.list_item_collection_content_v2);
        addItemType(83, R.layout.include_command_zxsj_home_v3);
        addItemType(7, R.layout.include_command_h5);
        addItemType(6, R.layout.include_command_xysf);
        addItemType(5, R.layout.include_command_jjkf);
        addItemType(4, R.layout.include_command_cg);
        addItemType(3, R.layout.include_command_zxsj_v2);
        addItemType(2, R.layout.include_command_qltj);
        addItemType(1, R.layout.include_command_hbjp_v2);
    }

    /**
     * Rebuilds the page dots in linearLayout with one view per page, where pages =
     * ceil(list.size() / perPage). The dot at selected is 15dp wide and the rest are 4dp, all 4dp
     * tall with a 5dp left margin. perPage must be above zero and list non-null. A selected index
     * outside 0..pages-1 leaves every dot unselected. Example: 7 games with perPage 3 give 7 / 3 =
     * 2 with remainder 1, so 3 dots.
     */
    public final void updateIndicator(int selected, LinearLayout linearLayout, List<? extends GameBean> list, int perPage) {
        int size = list.size() % perPage;
        int pageCount = list.size() / perPage;
        if (size != 0) {
            pageCount++;
        }
        // Old dots are removed first, so an empty list leaves the indicator blank.
        linearLayout.removeAllViews();
        if (pageCount <= 0) {
            return;
        }
        int index = 0;
        // Adds dots for index 0 up to pageCount-1 and returns after the last one.
        while (true) {
            int next = index + 1;
            View dotView = new View(getContext());
            dotView.setBackgroundResource(index == selected ? R.drawable.img_zxsj_selected : R.drawable.img_zxsj_unselected);
            Context context = dotView.getContext();
            int width = DensityUtils.dpToPx(context, index == selected ? 15 : 4);
            Context context2 = dotView.getContext();
            ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(width, DensityUtils.dpToPx(context2, 4));
            Context context3 = dotView.getContext();
            layoutParams.leftMargin = DensityUtils.dpToPx(context3, 5);
            dotView.setLayoutParams(layoutParams);
            linearLayout.addView(dotView);
            if (next >= pageCount) {
                return;
            }
            index = next;
        }
    }

    @Override
    public final void convert(BaseViewHolder holder, Object o) {
        CommandListBean item = (CommandListBean) o;
        holder.itemView.setTag(Integer.valueOf(holder.getLayoutPosition()));
        int itemType = item.getItemType();
        // Cases with a "more" link set these two and break to the single setOnClickListener after
        // the switch. Cases that wire their own clicks, or have none, return early.
        View moreView;
        View.OnClickListener moreListener;
        switch (itemType) {
            case 1: {
                RecyclerView recyclerView = (RecyclerView) holder.itemView.findViewById(R.id.rv_command_hbjp);
                recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
                // Four-column grid; the nested adapter gets the bean's whole game list.
                recyclerView.setAdapter(new MultiItemAdapter((List) item.getGame_list(), 12));
                moreView = (TextView) holder.itemView.findViewById(R.id.tv_item_command_fresh_content_more);
                // Types 1 and 3 use GameTypeClickListener with 1 and 0; types 2 and 5 use
                // GameTypeClickListener2 with 1 and 0.
                moreListener = new GameTypeClickListener(this, 1);
                break;
            }
            case 2: {
                RecyclerView recyclerView = (RecyclerView) holder.itemView.findViewById(R.id.rv_command_qltj);
                recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
                recyclerView.setAdapter(new GameBoxTypedAdapter((List) item.getGame_list(), 5));
                moreView = (TextView) holder.itemView.findViewById(R.id.tv_command_qltj_more);
                moreListener = new GameTypeClickListener2(this, 1);
                break;
            }
            case 3: {
                RecyclerView recyclerView = (RecyclerView) holder.itemView.findViewById(R.id.rv_command_zxsj);
                recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
                recyclerView.setAdapter(new MultiItemAdapter((List) item.getGame_list(), 12));
                moreView = (TextView) holder.itemView.findViewById(R.id.tv_command_zxsj_more);
                moreListener = new GameTypeClickListener(this, 0);
                break;
            }
            case 4: {
                RecyclerView recyclerView = (RecyclerView) holder.itemView.findViewById(R.id.rv_command_cg);
                recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
                recyclerView.setAdapter(new MultiItemAdapter((List) item.getGame_list(), 10));
                // Type 4 has no "more" link, so it returns before the shared listener step.
                return;
            }
            case 5: {
                RecyclerView recyclerView = (RecyclerView) holder.itemView.findViewById(R.id.rv_command_jjkf);
                recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
                recyclerView.setAdapter(new MultiItemAdapter((List) item.getGame_list(), 20));
                moreView = (TextView) holder.itemView.findViewById(R.id.tv_command_jjkf_more);
                moreListener = new GameTypeClickListener2(this, 0);
                break;
            }
            case 6: {
                AutoPollRecyclerView pollView = (AutoPollRecyclerView) holder.itemView.findViewById(R.id.rv_command_new);
                // Fixed size and no nested scrolling. startPolling() is called again on every bind of
                // this row.
                pollView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.HORIZONTAL));
                pollView.setHasFixedSize(true);
                pollView.setNestedScrollingEnabled(false);
                pollView.setAdapter(new LoopGameAdapter(item.getGame_list(), getContext()));
                pollView.startPolling();
                return;
            }
            case 7: {
                RecyclerView recyclerView = (RecyclerView) holder.itemView.findViewById(R.id.rv_command_h5);
                recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
                recyclerView.setAdapter(new MultiItemAdapter((List) item.getGame_list(), 11));
                moreView = (TextView) holder.itemView.findViewById(R.id.tv_command_h5_more);
                // Type 7's "more" link uses the shared stateless listener instead of one that
                // holds this adapter.
                moreListener = MainHallChangeClickListener.INSTANCE;
                break;
            }
            case 81: {
                // Type 81 shows a picture and title, a paged game strip with dots, a "more" link
                // to the collection list and a picture click that opens game detail.
                ImageUtils.loadRoundedImageWithSize(getContext(), item.getPic(), (ImageView) holder.itemView.findViewById(R.id.iv_item_fresh_content_pic), 10);
                ((TextView) holder.itemView.findViewById(R.id.tv_item_fresh_content_title)).setText(item.getName());
                // A null or empty game list hides the pager; a null one also clears the dots.
                if (item.getGame_list() != null) {
                    // up to three games per page
                    int num = Math.min(item.getGame_list().size(), 3);
                    if (num > 0) {
                        RecyclerView freshView = (RecyclerView) holder.getView(R.id.rv_command_fresh);
                        freshView.setVisibility(View.VISIBLE);
                        // A recycled holder keeps the scroll listeners from its previous item.
                        // Clearing them before adding this bind's listener stops old listeners
                        // from redrawing the dots with another item's games.
                        freshView.clearOnScrollListeners();
                        // A new snap helper is created on each bind, sized to the same num as the
                        // grid.
                        PageSnapHelper snapHelper = new PageSnapHelper(1, num);
                        snapHelper.attachToRecyclerView((RecyclerView) holder.itemView.findViewById(R.id.rv_command_fresh));
                        freshView.setOnFlingListener(null);
                        // With horizontal orientation the span count is the number of rows, so
                        // games fill num rows per column. Example: 2 games give num 2 and two
                        // rows.
                        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), num);
                        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
                        freshView.setLayoutManager(layoutManager);
                        freshView.setAdapter(new MultiItemAdapter((List) item.getGame_list(), 18));
                        freshView.addOnScrollListener(new CommandIndicatorScrollListener(snapHelper, holder, this, item, num));
                        // The strip starts on page 0, so the first dot is drawn selected; later
                        // changes come from the scroll listener.
                        updateIndicator(0, (LinearLayout) holder.getView(R.id.ll_command_fresh_indicator), item.getGame_list(), num);
                    } else {
                        ((RecyclerView) holder.itemView.findViewById(R.id.rv_command_fresh)).setVisibility(View.GONE);
                    }
                } else {
                    ((RecyclerView) holder.itemView.findViewById(R.id.rv_command_fresh)).setVisibility(View.GONE);
                    ((LinearLayout) holder.getView(R.id.ll_command_fresh_indicator)).removeAllViews();
                }
                ((TextView) holder.itemView.findViewById(R.id.tv_item_command_fresh_content_more)).setOnClickListener(new CollectionClickListener(this, item, 0));
                ((ImageView) holder.itemView.findViewById(R.id.iv_item_fresh_content_pic)).setOnClickListener(new GameDetailClickListener(this, item, 0));
                // Both listeners get id 0. The collection listener opens the list by the bean's
                // id, and the detail listener opens by its gid.
                return;
            }
            case 82: {
                ((TextView) holder.itemView.findViewById(R.id.tv_item_collection_content_title)).setText(item.getName());
                ((TextView) holder.itemView.findViewById(R.id.tv_item_collection_content_sub)).setText(item.getDescribe());
                // Type 82 shows the title, description and picture, then a four-column grid of at
                // most four games.
                ImageUtils.loadRoundedImageWithSize(getContext(), item.getPic(), (ImageView) holder.itemView.findViewById(R.id.iv_item_collection_content_pic), 10);
                RecyclerView recyclerView = (RecyclerView) holder.itemView.findViewById(R.id.rv_item_collection_content);
                recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
                // only the first four games are shown
                ArrayList<GameBean> games = new ArrayList<>();
                // A null game list leaves the copy empty, so the grid shows nothing instead of
                // failing. Example: 6 games copy indices 0 to 3.
                if (item.getGame_list() != null) {
                    int size = item.getGame_list().size();
                    for (int index = 0; index < size && index < 4; index++) {
                        games.add(item.getGame_list().get(index));
                    }
                }
                ((RecyclerView) holder.itemView.findViewById(R.id.rv_item_collection_content)).setAdapter(new MultiItemAdapter((List) games, 5));
                ((TextView) holder.itemView.findViewById(R.id.tv_item_collection_content_more)).setOnClickListener(new CollectionClickListener(this, item, 1));
                ((ImageView) holder.itemView.findViewById(R.id.iv_item_collection_content_pic)).setOnClickListener(new GameDetailClickListener(this, item, 1));
                // Both listeners get id 1 here; they take the same action for every id.
                return;
            }
            case 83: {
                ((TextView) holder.itemView.findViewById(R.id.tv_name_v3)).setText(item.getName());
                ((TextView) holder.itemView.findViewById(R.id.tv_item_collection_content_sub)).setText(item.getDescribe());
                // Type 83 uses the rv_command_zxsj and tv_command_zxsj_more ids inside its own
                // layout. Its "more" link opens the collection list with id 2 instead of using a
                // game-type listener.
                RecyclerView recyclerView = (RecyclerView) holder.itemView.findViewById(R.id.rv_command_zxsj);
                recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
                recyclerView.setAdapter(new MultiItemAdapter((List) item.getGame_list(), 12));
                ((TextView) holder.itemView.findViewById(R.id.tv_command_zxsj_more)).setOnClickListener(new CollectionClickListener(this, item, 2));
                return;
            }
            // Unknown item types bind nothing.
            default:
                return;
        }
        // Reached only from types 1, 2, 3, 5 and 7, each of which set both locals.
        moreView.setOnClickListener(moreListener);
    }
}
