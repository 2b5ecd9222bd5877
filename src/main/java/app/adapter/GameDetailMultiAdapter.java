/*
 * Binds rows whose shape is fixed per adapter instance by viewType. 0 draws a classification game
 * card, 1 and 2 draw a small game tile through bindGameInfo, 3 draws an open-server row, and any
 * other value draws a welfare headline row. The constructor picks the item layout, and convert
 * casts each item to the bean that layout expects, so the data list must hold only that bean type.
 * displayMode is a second switch read on every bind: in cards it picks the button label and
 * discount badge, and elsewhere value 1 selects white text and white5 backgrounds. Each row gets a
 * click listener carrying this adapter and its item.
 */
package app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prirebex.gamebox.R;
import com.prirebex.gamebox.bean.ClassificationGoodBean2;
import com.prirebex.gamebox.bean.GameDetailInfoBean;
import com.prirebex.gamebox.bean.GameDetailOpenServerBean;
import com.prirebex.gamebox.bean.GameDetailWelfareHdBean;

import java.util.List;

import app.utils.ImageUtils;

public final class GameDetailMultiAdapter extends BaseQuickAdapter {
    /**
     * Set once by a constructor and read in both convert and bindGameInfo. It must agree with the
     * layout passed to super, since every view is looked up by an id from that layout.
     */
    public final int viewType;
    /**
     * Public and mutable, but only read while binding, so a change reaches rows already on screen
     * only after they are rebound, for example through notifyDataSetChanged.
     */
    public int displayMode;
    /**
     * Card-list constructor: uses the classification layout and forces viewType 0, leaving
     * displayMode at 0, so cards show "下载" with no discount badge until displayMode is changed.
     */
    public GameDetailMultiAdapter(List data) {
        super(R.layout.list_item_classification_good, data);
        this.viewType = 0;
    }
    @Override
    public void convert(BaseViewHolder helper, Object obj)
    {
        // One branch per viewType; every branch returns after binding, so no case falls into the
        // next.
        switch (this.viewType) {
            case 0:
            {
                BaseViewHolder helper2 = helper;
                ClassificationGoodBean2.ListDTO item = (ClassificationGoodBean2.ListDTO) obj;
                // Cover corner radius is 10. The type line below joins type and theme with "·" and
                // appends the size after two spaces, e.g. "RPG", "Xianxia", "500M" give
                // "RPG·Xianxia  500M".
                ImageUtils.loadRoundedImage(this.getContext(), item.getPic1(), (ImageView) helper2.itemView.findViewById(R.id.iv_item_classification_head), 10);
                ((TextView) helper2.itemView.findViewById(R.id.tv_item_classification_content_name)).setText(item.getGamename());
                ((TextView) helper2.itemView.findViewById(R.id.tv_item_classification_content_type)).setText(item.getGametype() + "·" + item.getTheme() + "  " + item.getGamesize());
                ((TextView) helper2.itemView.findViewById(R.id.tv_item_classification_content_type_1)).setVisibility(View.GONE);
                ((TextView) helper2.itemView.findViewById(R.id.tv_item_classification_content_type_2)).setVisibility(View.GONE);
                ((TextView) helper2.itemView.findViewById(R.id.tv_item_classification_content_type_3)).setVisibility(View.GONE);
                // The three tag views were hidden just above because a recycled holder may still
                // show tags from an earlier item. Here only as many as the list has, up to three,
                // are shown again; a null list leaves all three hidden, and entries past the third
                // are ignored.
                if (item.getFuli() != null) {
                    if (item.getFuli().size() > 0) {
                        ((TextView) helper2.itemView.findViewById(R.id.tv_item_classification_content_type_1)).setVisibility(View.VISIBLE);
                        ((TextView) helper2.itemView.findViewById(R.id.tv_item_classification_content_type_1)).setText((CharSequence) item.getFuli().get(0));
                    }
                    if (item.getFuli().size() > 1) {
                        ((TextView) helper2.itemView.findViewById(R.id.tv_item_classification_content_type_2)).setVisibility(View.VISIBLE);
                        ((TextView) helper2.itemView.findViewById(R.id.tv_item_classification_content_type_2)).setText((CharSequence) item.getFuli().get(1));
                    }
                    if (item.getFuli().size() > 2) {
                        ((TextView) helper2.itemView.findViewById(R.id.tv_item_classification_content_type_3)).setVisibility(View.VISIBLE);
                        ((TextView) helper2.itemView.findViewById(R.id.tv_item_classification_content_type_3)).setText((CharSequence) item.getFuli().get(2));
                    }
                }

                // 根据显示模式设置按钮文字和折扣
                switch (displayMode) {
                    // Mode 0 and any unknown mode share this branch: the button reads "下载" and the
                    // discount badge is hidden.
                    case 0: // 下载
                    default:
                        ((TextView) helper2.itemView.findViewById(R.id.tv_item_classification_content_down)).setText("下载");
                        ((TextView) helper2.itemView.findViewById(R.id.tv_item_classification_content_dis)).setVisibility(View.GONE);
                        break;

                    case 1: // 折扣
                        ((TextView) helper2.itemView.findViewById(R.id.tv_item_classification_content_down)).setText("下载");
                        // The badge shows only for a non-empty discount below 1, read as a
                        // fraction of full price and shown times ten with one decimal: "0.35"
                        // becomes "3.5折", while "1" or "1.2" hide the badge.
                        if (!TextUtils.isEmpty(item.getDiscount()) && !(Float.parseFloat(item.getDiscount()) >= 1)) {
                            ((TextView) helper2.itemView.findViewById(R.id.tv_item_classification_content_dis)).setVisibility(View.VISIBLE);
                            ((TextView) helper2.itemView.findViewById(R.id.tv_item_classification_content_dis)).setText(String.format("%.1f", Float.parseFloat(item.getDiscount()) * 10) + "折");
                        } else {
                            ((TextView) helper2.itemView.findViewById(R.id.tv_item_classification_content_dis)).setVisibility(View.GONE);
                        }
                        break;

                    // Mode 2 changes only the button text and always hides the badge.
                    case 2: // 秒开
                        ((TextView) helper2.itemView.findViewById(R.id.tv_item_classification_content_down)).setText("秒开");
                        ((TextView) helper2.itemView.findViewById(R.id.tv_item_classification_content_dis)).setVisibility(View.GONE);
                        break;
                }
                // The listener receives this adapter, the card's item and the code 5; tiles pass
                // 27 or 28 instead, and welfare rows pass 1 to ItemClickListener4.
                helper2.itemView.setOnClickListener(new ItemClickListener(this, item, 5));
                return;
            }

            // Cases 1 and 2 cast to the same bean and both delegate; bindGameInfo switches on
            // viewType again to choose the click code.
            case 1: {
                GameDetailInfoBean item2 = (GameDetailInfoBean) obj;
                bindGameInfo(helper, item2);
                return;
            }

            case 2: {
                GameDetailInfoBean item3 = (GameDetailInfoBean) obj;
                bindGameInfo(helper, item3);
                return;
            }

            // Open-server rows are drawn as one continuous block. The row's layout position
            // against this.getData().size() decides which background it gets.
            case 3: {
                // Texts come straight from the bean; name and time colors follow displayMode,
                // while the state text keeps its layout color.
                GameDetailOpenServerBean it = (GameDetailOpenServerBean) obj;
                ((TextView) helper.itemView.findViewById(R.id.tv_item_game_detail_open_server_name)).setText(it.getServername());
                ((TextView) helper.itemView.findViewById(R.id.tv_item_game_detail_open_server_time)).setText(it.getStart_time());
                ((TextView) helper.itemView.findViewById(R.id.tv_item_game_detail_open_server_state)).setText(it.getServestop());
                if (this.displayMode == 1) {
                    ((TextView) helper.itemView.findViewById(R.id.tv_item_game_detail_open_server_name)).setTextColor(this.getContext().getResources().getColor(R.color.white));
                    ((TextView) helper.itemView.findViewById(R.id.tv_item_game_detail_open_server_time)).setTextColor(this.getContext().getResources().getColor(R.color.white));
                } else {
                    ((TextView) helper.itemView.findViewById(R.id.tv_item_game_detail_open_server_name)).setTextColor(this.getContext().getResources().getColor(R.color.color_1b1b1b));
                    ((TextView) helper.itemView.findViewById(R.id.tv_item_game_detail_open_server_time)).setTextColor(this.getContext().getResources().getColor(R.color.color_1b1b1b));
                }
                if (this.displayMode == 1) {
                    // A single row gets the fully rounded shape. Otherwise position 0 takes the
                    // first-row shape, position size-1 the last-row shape, and anything between a
                    // flat white5 color. With 3 rows, positions 0, 2 and 1 get those three in
                    // turn.
                    if (this.getData().size() == 1) {
                        ((LinearLayout) helper.itemView.findViewById(R.id.ll_item_open_server)).setBackgroundResource(R.drawable.bg_white5_round10_shape);
                        return;
                    }
                    if (helper.getLayoutPosition() == 0) {
                        ((LinearLayout) helper.itemView.findViewById(R.id.ll_item_open_server)).setBackgroundResource(R.drawable.bg_white5_l_r_round10_shape);
                        return;
                    } else if (helper.getLayoutPosition() == this.getData().size() - 1) {
                        ((LinearLayout) helper.itemView.findViewById(R.id.ll_item_open_server)).setBackgroundResource(R.drawable.bg_white5_l_r_2_round10_shape);
                        return;
                    } else {
                        ((LinearLayout) helper.itemView.findViewById(R.id.ll_item_open_server)).setBackgroundColor(this.getContext().getResources().getColor(R.color.white5));
                        return;
                    }
                } else {
                    // Same position rules as mode 1, using the white shapes and a flat white color
                    // for middle rows.
                    if (this.getData().size() == 1) {
                        ((LinearLayout) helper.itemView.findViewById(R.id.ll_item_open_server)).setBackgroundResource(R.drawable.bg_white_round10_shape);
                        return;
                    }
                    if (helper.getLayoutPosition() == 0) {
                        ((LinearLayout) helper.itemView.findViewById(R.id.ll_item_open_server)).setBackgroundResource(R.drawable.bg_white_l_r_round10_shape);
                        return;
                    } else if (helper.getLayoutPosition() == this.getData().size() - 1) {
                        ((LinearLayout) helper.itemView.findViewById(R.id.ll_item_open_server)).setBackgroundResource(R.drawable.bg_white_l_r_2_round10_shape);
                        return;
                    } else {
                        ((LinearLayout) helper.itemView.findViewById(R.id.ll_item_open_server)).setBackgroundColor(this.getContext().getResources().getColor(R.color.white));
                        return;
                    }
                }
            }

            // viewType 4 and any value not matched above land here, so such a list must hold
            // GameDetailWelfareHdBean.ListsDTO items.
            default:
            {
                BaseViewHolder helper3 = helper;
                GameDetailWelfareHdBean.ListsDTO item4 = (GameDetailWelfareHdBean.ListsDTO) obj;
                ((TextView) helper3.itemView.findViewById(R.id.tv_item_game_detail_welfare_hd)).setText(item4.getPost_title());
                // Title color is white in mode 1 and color_626262 otherwise.
                if (this.displayMode == 1) {
                    ((TextView) helper3.itemView.findViewById(R.id.tv_item_game_detail_welfare_hd)).setTextColor(this.getContext().getResources().getColor(R.color.white));
                } else {
                    ((TextView) helper3.itemView.findViewById(R.id.tv_item_game_detail_welfare_hd)).setTextColor(this.getContext().getResources().getColor(R.color.color_626262));
                }
                // Welfare rows use ItemClickListener4 with code 1 rather than ItemClickListener.
                helper3.itemView.setOnClickListener(new ItemClickListener4(this, item4, 1));
                return;
            }
        }
    }

    /**
     * Shared by viewType 1 and 2. Both load the cover with radius 10 and set the name, colored
     * white in mode 1 or color_1b1b1b otherwise. The only difference is the click code: 27 for
     * viewType 1 and 28 for any other value.
     */
    public final void bindGameInfo(BaseViewHolder holder, GameDetailInfoBean it) {
        switch (this.viewType) {
            case 1: {
                ImageUtils.loadRoundedImageWithSize(this.getContext(), it.getPic1(), (ImageView) holder.itemView.findViewById(R.id.iv_item_game_detail_info_like), 10);
                ((TextView) holder.itemView.findViewById(R.id.tv_item_game_detail_info_like_name)).setText(it.getGamename());
                if (this.displayMode == 1) {
                    ((TextView) holder.itemView.findViewById(R.id.tv_item_game_detail_info_like_name)).setTextColor(this.getContext().getResources().getColor(R.color.white));
                } else {
                    ((TextView) holder.itemView.findViewById(R.id.tv_item_game_detail_info_like_name)).setTextColor(this.getContext().getResources().getColor(R.color.color_1b1b1b));
                }
                holder.itemView.setOnClickListener(new ItemClickListener(this, it, 27));
                return;
            }

            default: {
                ImageUtils.loadRoundedImageWithSize(this.getContext(), it.getPic1(), (ImageView) holder.itemView.findViewById(R.id.iv_item_game_detail_info_like), 10);
                ((TextView) holder.itemView.findViewById(R.id.tv_item_game_detail_info_like_name)).setText(it.getGamename());
                if (this.displayMode == 1) {
                    ((TextView) holder.itemView.findViewById(R.id.tv_item_game_detail_info_like_name)).setTextColor(this.getContext().getResources().getColor(R.color.white));
                } else {
                    ((TextView) holder.itemView.findViewById(R.id.tv_item_game_detail_info_like_name)).setTextColor(this.getContext().getResources().getColor(R.color.color_1b1b1b));
                }
                holder.itemView.setOnClickListener(new ItemClickListener(this, it, 28));
                return;
            }
        }
    }
    /**
     * Constructor for detail sections: displayMode and viewType both come from the caller, and
     * viewType alone fixes the layout.
     */
    public GameDetailMultiAdapter(List data, int displayMode, int viewType)
    {
        // 3 maps to the open-server layout and 4 to the welfare layout. Every other value,
        // including 0, 1 and 2, gets the game-tile layout.
        super(viewType == 3 ? R.layout.list_item_game_detail_open_server : viewType == 4 ? R.layout.list_item_game_detail_welfare_hd : R.layout.list_item_game_detail_info_like, data);
        this.viewType = viewType;
        this.displayMode = displayMode;
    }
}
