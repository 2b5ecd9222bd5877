/*
 * Binds CollectionItemBean rows in one of three layouts, chosen by each bean's show_type, and
 * fills each row from the bean's name, description, picture and game list. Every row builds a
 * nested RecyclerView of games backed by a MultiItemAdapter. Type 1 rows also get a horizontal
 * paged grid with a snap helper, a scroll listener and a row of page dots drawn by
 * updateIndicator. Click listeners built from this adapter and the bean are attached to the "more"
 * text and the cover image.
 */
package app.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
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
import com.prirebex.gamebox.bean.CollectionItemBean;

import java.util.ArrayList;
import java.util.List;

import util.DensityUtils;
import app.utils.ImageUtils;
import snap.PageSnapHelper;

/**
 * Items must be CollectionItemBean: convert casts each one and fills only the branch matching its
 * show_type, so a value other than 1, 2 or 3 binds nothing.
 */
public final class CollectionAdapter extends BaseMultiItemQuickAdapter {
    /**
     * Registers one layout for each of item types 1, 2 and 3. Convert picks its branch by
     * getShow_type using the same numbers, so the ids each branch looks up are expected in the
     * layout registered for that number.
     */
    public CollectionAdapter(List data) {
        super(data);
        addItemType(1, R.layout.list_item_command_fresh_content);
        addItemType(2, R.layout.list_item_collection_content_v2);
        addItemType(3, R.layout.include_command_zxsj_home_v3);
    }

    @Override
    public final void convert(BaseViewHolder holder, Object obj) {
        CollectionItemBean collectionItemBean = (CollectionItemBean) obj;
        // Type 3 shows a horizontal list of every game in the collection, with no cap, plus a
        // "more" link.
        if (collectionItemBean.getShow_type() == 3) {
            ((TextView) holder.itemView.findViewById(R.id.tv_name_v3)).setText(collectionItemBean.getName());
            ((TextView) holder.itemView.findViewById(R.id.tv_item_collection_content_sub)).setText(collectionItemBean.getDescribe());
            ((RecyclerView) holder.itemView.findViewById(R.id.rv_command_zxsj)).setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
            List<CollectionItemBean.GameListDTO> list = collectionItemBean.getGame_list();
            ((RecyclerView) holder.itemView.findViewById(R.id.rv_command_zxsj)).setAdapter(new MultiItemAdapter(list,14));
            ((TextView) holder.itemView.findViewById(R.id.tv_command_zxsj_more)).setOnClickListener(new CollectionNavigationListener(this, collectionItemBean,0));
        }
        if (collectionItemBean.getShow_type() == 1) {
            ImageUtils.loadRoundedImageWithSize(getContext(), collectionItemBean.getPic(), (ImageView) holder.itemView.findViewById(R.id.iv_item_fresh_content_pic), 10);
            ((TextView) holder.itemView.findViewById(R.id.tv_item_fresh_content_title)).setText(collectionItemBean.getName());
            if (collectionItemBean.getGame_list() != null) {
                // The page size is the game count capped at 3. Five games give 3, two games give
                // 2, and zero games give 0, which hides the strip.
                int size = collectionItemBean.getGame_list().size() < 3 ? collectionItemBean.getGame_list().size() : 3;
                // An empty list hides the strip. A null list also hides it and clears the dots.
                if (size > 0) {
                    ((RecyclerView) holder.getView(R.id.rv_command_fresh)).setVisibility(View.VISIBLE);
                    // A new snap helper and scroll listener are made on every bind. Old scroll
                    // listeners are cleared first so that a recycled row does not keep the
                    // previous item's listener beside the new one.
                    PageSnapHelper pageSnapHelper = new PageSnapHelper(1, size);
                    ((RecyclerView) holder.getView(R.id.rv_command_fresh)).clearOnScrollListeners();
                    pageSnapHelper.attachToRecyclerView((RecyclerView) holder.itemView.findViewById(R.id.rv_command_fresh));
                    ((RecyclerView) holder.getView(R.id.rv_command_fresh)).setOnFlingListener(null);
                    RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.rv_command_fresh);
                    // With horizontal orientation the span count is the number of rows, so games
                    // fill columns of size items. Five games at size 3 give the columns [0,1,2]
                    // and [3,4].
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), size);
                    gridLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
                    recyclerView.setLayoutManager(gridLayoutManager);
                    // The whole list is passed, not only the first size games. Size sets just the
                    // row count and the page length.
                    List<CollectionItemBean.GameListDTO> list2 = collectionItemBean.getGame_list();
                    ((RecyclerView) holder.getView(R.id.rv_command_fresh)).setAdapter(new MultiItemAdapter(list2,19));
                    ((RecyclerView) holder.getView(R.id.rv_command_fresh)).addOnScrollListener(new CollectionScrollListener(pageSnapHelper, holder, this,collectionItemBean,size));
                    LinearLayout linearLayout = (LinearLayout) holder.getView(R.id.ll_command_fresh_indicator);
                    List<CollectionItemBean.GameListDTO> list3 = collectionItemBean.getGame_list();
                    // Draws the dots with page 0 selected on each fresh bind.
                    updateIndicator(0, linearLayout, list3, size);
                } else {
                    ((RecyclerView) holder.itemView.findViewById(R.id.rv_command_fresh)).setVisibility(View.GONE);
                }
            } else {
                ((RecyclerView) holder.itemView.findViewById(R.id.rv_command_fresh)).setVisibility(View.GONE);
                ((LinearLayout) holder.getView(R.id.ll_command_fresh_indicator)).removeAllViews();
            }
            ((TextView) holder.itemView.findViewById(R.id.tv_item_command_fresh_content_more)).setOnClickListener(new CollectionClickListener2(this, collectionItemBean,1));
            ((ImageView) holder.itemView.findViewById(R.id.iv_item_fresh_content_pic)).setOnClickListener(new CollectionNavigationListener(this, collectionItemBean,2));
        }
        // Type 2 shows a title, description and image, plus a four-column grid of at most four
        // games.
        if (collectionItemBean.getShow_type() == 2) {
            ((TextView) holder.itemView.findViewById(R.id.tv_item_collection_content_title)).setText(collectionItemBean.getName());
            ((TextView) holder.itemView.findViewById(R.id.tv_item_collection_content_sub)).setText(collectionItemBean.getDescribe());
            ImageUtils.loadRoundedImageWithSize(getContext(), collectionItemBean.getPic(), (ImageView) holder.itemView.findViewById(R.id.iv_item_collection_content_pic), 10);
            ((RecyclerView) holder.itemView.findViewById(R.id.rv_item_collection_content)).setLayoutManager(new GridLayoutManager(getContext(), 4));
            // Shows at most the first four games
            ArrayList arrayList = new ArrayList();
            if (collectionItemBean.getGame_list() != null) {
                // lastIndex is -1 for an empty list, so nothing is copied. A null list also leaves
                // the grid empty.
                int lastIndex = collectionItemBean.getGame_list().size() - 1;
                if (lastIndex >= 0) {
                    int index = 0;
                    while (true) {
                        int next = index + 1;
                        // Copying stops at four items or at the end of the list, whichever comes
                        // first. Six games copy indexes 0 to 3 and break at index 4. Two games
                        // copy 0 and 1, then break when next is 2.
                        if (index < 4) {
                            arrayList.add(collectionItemBean.getGame_list().get(index));
                            if (next > lastIndex) {
                                break;
                            } else {
                                index = next;
                            }
                        } else {
                            break;
                        }
                    }
                }
            }
            ((RecyclerView) holder.itemView.findViewById(R.id.rv_item_collection_content)).setAdapter(new MultiItemAdapter(arrayList,3));
            ((TextView) holder.itemView.findViewById(R.id.tv_item_collection_content_more)).setOnClickListener(new CollectionClickListener2(this, collectionItemBean,0));
            ((ImageView) holder.itemView.findViewById(R.id.iv_item_collection_content_pic)).setOnClickListener(new CollectionNavigationListener(this, collectionItemBean,1));
        }

    }

    // One indicator per page of i2 games; the page at index i is drawn selected
    public final void updateIndicator(int i, LinearLayout linearLayout, List<? extends CollectionItemBean.GameListDTO> list, int i2) {
        // The page count is the list size divided by i2, rounded up. Five games with i2 = 3 give 5
        // / 3 = 1, plus 1 for the remainder 2, so two dots. i2 must be above zero or the division
        // throws; the only call passes a size of at least 1.
        int size = list.size() % i2;
        int size2 = list.size() / i2;
        if (size != 0) {
            size2++;
        }
        // Old dots are removed first so that a rebound row does not stack a second set.
        linearLayout.removeAllViews();
        int index = 0;
        if (size2 > 0) {
            while (true) {
                int next = index + 1;
                View view = new View(getContext());
                // If i falls outside 0 to pageCount - 1, no dot is drawn as selected.
                view.setBackgroundResource(index == i ? R.drawable.img_zxsj_selected : R.drawable.img_zxsj_unselected);
                Context context = view.getContext();
                Context context2 = view.getContext();
                // The selected dot is 15dp wide and the others are 4dp wide. All are 4dp tall, and
                // each has a 5dp left margin.
                ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(DensityUtils.dpToPx(context, index == i ? 15 : 4), DensityUtils.dpToPx(context2, 4));
                Context context3 = view.getContext();
                marginLayoutParams.leftMargin = DensityUtils.dpToPx(context3, 5);
                view.setLayoutParams(marginLayoutParams);
                linearLayout.addView(view);
                if (next >= size2) {
                    return;
                } else {
                    index = next;
                }
            }
        }
    }
}
