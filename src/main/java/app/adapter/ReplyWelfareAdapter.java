/*
 * Serves two kinds of list, chosen by the type given at construction: type 1 binds welfare gift
 * items with a claim button, and any other type binds comment replies. The type fixes both the row
 * layout and how convert casts each item, so the data list must hold the matching bean class or
 * the cast fails. Theme 1 turns the texts white and, for gift rows, switches to the translucent
 * background.
 */
package app.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prirebex.gamebox.R;
import com.prirebex.gamebox.bean.CommentBean;
import com.prirebex.gamebox.bean.GameDetailWelfareLbBean;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class ReplyWelfareAdapter extends BaseQuickAdapter {
    public int theme;
    /**
     * Final because the constructor picks the layout from it, and convert must cast items to the
     * class that suits that layout.
     */
    public final int type;

    // type 1 binds welfare gift items, any other type binds comment replies
    public ReplyWelfareAdapter(List data, int theme, int type) {
        super(type != 1 ? R.layout.list_item_game_detail_comment_reply : R.layout.list_item_game_detail_welfare_lb, data);
        this.type = type;
        this.theme = theme;
        // Only gift rows register the claim button as a child click view, so reply rows report no
        // child clicks.
        if (type != 1) {
            return;
        }
        addChildClickViewIds(R.id.tv_item_game_detail_welfare_lb_get);
    }

    @Override
    public void convert(final BaseViewHolder holder, Object o) {
        // Only type 1 is cast to a welfare item. Every other type binds a reply, matching the layout.
        switch (this.type == 1 ? 1 : 0) {
            case 0: {
                // A reply shows as the name beside ":  " and the content, so content "hi" reads ":
                // hi".
                CommentBean.CDTO.ListsDTO.listscomments item = (CommentBean.CDTO.ListsDTO.listscomments) o;
                ((TextView) holder.itemView.findViewById(R.id.tv_item_game_detail_comment_reply_name)).setText(item.getFull_name());
                ((TextView) holder.itemView.findViewById(R.id.tv_item_game_detail_comment_reply_content)).setText(Intrinsics.stringPlus(":  ", item.getContent()));
                // Both theme branches set both text colours, so every reply row is styled in full
                // whichever theme applies.
                if (this.theme==1){
                    ((TextView) holder.itemView.findViewById(R.id.tv_item_game_detail_comment_reply_content)).setTextColor(getContext().getResources().getColor(R.color.white));
                    ((TextView) holder.itemView.findViewById(R.id.tv_item_game_detail_comment_reply_name)).setTextColor(getContext().getResources().getColor(R.color.white));
                }else {
                    ((TextView) holder.itemView.findViewById(R.id.tv_item_game_detail_comment_reply_content)).setTextColor(getContext().getResources().getColor(R.color.color_1b1b1b));
                    ((TextView) holder.itemView.findViewById(R.id.tv_item_game_detail_comment_reply_name)).setTextColor(getContext().getResources().getColor(R.color.color_336BA7));
                }
                return;
            }
            default: {
                // Status "0" labels the button 领取 (claim), and any other status, null included,
                // labels it 已领取 (claimed). The time line puts the 有效期 (valid until) label before
                // the end time.
                GameDetailWelfareLbBean.ListsDTO item = (GameDetailWelfareLbBean.ListsDTO) o;
                ((TextView) holder.itemView.findViewById(R.id.tv_item_game_detail_welfare_lb_title)).setText(item.getName());
                ((TextView) holder.itemView.findViewById(R.id.tv_item_game_detail_welfare_lb_sub)).setText(item.getExcerpt());
                ((TextView) holder.itemView.findViewById(R.id.tv_item_game_detail_welfare_lb_time)).setText(Intrinsics.stringPlus("有效期: ", item.getEnd_time()));
                ((TextView) holder.itemView.findViewById(R.id.tv_item_game_detail_welfare_lb_get)).setText(Intrinsics.areEqual(item.getStatus(), "0") ? "领取" : "已领取");
                // Non-1 themes reset only the background here, so gift text colours then come from
                // the layout.
                if (theme==1){
                    ((LinearLayout) holder.itemView.findViewById(R.id.ll_item_game_detail_welfare_lb)).setBackgroundResource(R.drawable.bg_white5_round10_shape);
                    ((TextView) holder.itemView.findViewById(R.id.tv_item_game_detail_welfare_lb_title)).setTextColor(getContext().getResources().getColor(R.color.white));
                    ((TextView) holder.itemView.findViewById(R.id.tv_item_game_detail_welfare_lb_sub)).setTextColor(getContext().getResources().getColor(R.color.white));
                    ((TextView) holder.itemView.findViewById(R.id.tv_item_game_detail_welfare_lb_time)).setTextColor(getContext().getResources().getColor(R.color.white));
                }else {
                    ((LinearLayout) holder.itemView.findViewById(R.id.ll_item_game_detail_welfare_lb)).setBackgroundResource(R.drawable.bg_f6_round10_shape);
                }

                return;
            }
        }
    }
}
