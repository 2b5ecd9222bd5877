/*
 * Binds each game-detail comment to a row with its avatar, name, text, time, reply and like
 * counts, like state, a membership badge and a nested list of replies. The theme passed at
 * construction switches backgrounds and text colours between a white-on-translucent look (1) and a
 * light look (any other value). It is also handed on to the nested reply adapter. Tapping the like
 * count passes this adapter and the comment to an ItemClickListener with code 11. Load-more
 * support comes from the LoadMoreModule interface.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prirebex.gamebox.R;
import com.prirebex.gamebox.bean.CommentBean;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import app.gamedetail.callbacks.ItemClickListener;
import app.utils.ImageUtils;

public final class CommentAdapter extends BaseQuickAdapter implements LoadMoreModule {
    public String gameId;
    /**
     * A value of 1 selects the white text and translucent backgrounds in convert, and the same
     * value styles every nested reply list.
     */
    public int theme;

    /**
     * Each row inflates list_item_game_detail_comment, and data is the list of comment items the
     * adapter binds.
     */
    public CommentAdapter(List<CommentBean.CDTO.ListsDTO> data, String gid,int type) {
        super(R.layout.list_item_game_detail_comment, data);
        this.gameId =gid;
        this.theme=type;
    }

    @Override
    public final BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> adapter) {
        // Delegates to the interface's default, which attaches the load-more module to this
        // adapter.
        return LoadMoreModule.super.addLoadMoreModule(adapter);
    }

    @Override
    public void convert(final BaseViewHolder holder, Object o) {
        final CommentBean.CDTO.ListsDTO item = (CommentBean.CDTO.ListsDTO) o;
        // A null reply list hides the reply block. A non-null list, even an empty one, shows it
        // and builds a new layout manager and a ReplyWelfareAdapter in reply mode (type 0) on
        // every bind. Nested scrolling is turned off so the inner list does not scroll on its own
        // inside the outer one.
        if (item.getListscomments() == null) {
            ((LinearLayout) holder.itemView.findViewById(R.id.ll_item_game_detail_comment_reply)).setVisibility(View.GONE);
        } else {
            ((LinearLayout) holder.itemView.findViewById(R.id.ll_item_game_detail_comment_reply)).setVisibility(View.VISIBLE);
            ((RecyclerView) holder.itemView.findViewById(R.id.rv_item_game_detail_comment_reply)).setLayoutManager(new LinearLayoutManager(getContext()));
            ((RecyclerView) holder.itemView.findViewById(R.id.rv_item_game_detail_comment_reply)).setAdapter(new ReplyWelfareAdapter(item.getListscomments(),theme, 0));
            ((RecyclerView) holder.itemView.findViewById(R.id.rv_item_game_detail_comment_reply)).setFocusableInTouchMode(false);
            ((RecyclerView) holder.itemView.findViewById(R.id.rv_item_game_detail_comment_reply)).setNestedScrollingEnabled(false);
        }
        // The theme is fixed for the whole adapter, so every row takes the same branch and a
        // recycled row never keeps the other theme's styling. The else branch sets only
        // backgrounds, so in that case text colours come from the layout.
        if (theme==1){
            ((TextView) holder.itemView.findViewById(R.id.tv_item_game_detail_comment_name)).setTextColor(getContext().getResources().getColor(R.color.white));
            ((TextView) holder.itemView.findViewById(R.id.tv_item_game_detail_comment_content)).setTextColor(getContext().getResources().getColor(R.color.white));
            ((TextView) holder.itemView.findViewById(R.id.tv_item_game_detail_comment_time)).setTextColor(getContext().getResources().getColor(R.color.white));
            ((TextView) holder.itemView.findViewById(R.id.tv_item_game_detail_comment_comment)).setTextColor(getContext().getResources().getColor(R.color.white));
            ((TextView) holder.itemView.findViewById(R.id.tv_item_game_detail_comment_parse)).setTextColor(getContext().getResources().getColor(R.color.white));
            ((LinearLayout) holder.itemView.findViewById(R.id.ll_item_game_detail_comment)).setBackgroundResource(R.drawable.bg_white5_round10_shape);
            ((LinearLayout) holder.itemView.findViewById(R.id.ll_item_game_detail_comment_reply)).setBackgroundResource(R.drawable.bg_white10_round10_shape);
        }else {
            ((LinearLayout) holder.itemView.findViewById(R.id.ll_item_game_detail_comment)).setBackgroundResource(R.drawable.bg_white_round10_shape);
            ((LinearLayout) holder.itemView.findViewById(R.id.ll_item_game_detail_comment_reply)).setBackgroundResource(R.drawable.bg_f6_round10_shape);
        }
        // Passes default_head_boy to ImageUtils as the fallback head image for the avatar.
        ImageUtils.loadGifImage(getContext(), item.getAvatar(), (ImageView) holder.itemView.findViewById(R.id.iv_item_game_detail_comment_head),R.mipmap.default_head_boy);
        ((TextView) holder.itemView.findViewById(R.id.tv_item_game_detail_comment_name)).setText(item.getFull_name());
        ((TextView) holder.itemView.findViewById(R.id.tv_item_game_detail_comment_content)).setText(item.getContent());
        ((TextView) holder.itemView.findViewById(R.id.tv_item_game_detail_comment_time)).setText(item.getCreatetime());
        ((TextView) holder.itemView.findViewById(R.id.tv_item_game_detail_comment_comment)).setText(item.getNumber_reply());
        ((TextView) holder.itemView.findViewById(R.id.tv_item_game_detail_comment_parse)).setText(item.getGood());
        ((TextView) holder.itemView.findViewById(R.id.tv_item_game_detail_comment_parse)).setSelected(item.getIsgood() == 1);
        // Level "n" shows badge wan_vip_(n+1), so "0" shows wan_vip_1 and "5" shows wan_vip_6. A
        // null or unlisted level shows no badge.
        ((ImageView) holder.itemView.findViewById(R.id.iv_item_game_detail_comment_vip)).setImageDrawable(null);
        // The badge was cleared just above, so a recycled row whose level is null or unlisted does
        // not keep the previous comment's badge.
        if (item.getSupermemberlevel()!=null) {
            switch (item.getSupermemberlevel()) {
                case "0":
                    ((ImageView) holder.itemView.findViewById(R.id.iv_item_game_detail_comment_vip)).setImageResource(R.mipmap.wan_vip_1);
                    break;
                case "1":
                    ((ImageView) holder.itemView.findViewById(R.id.iv_item_game_detail_comment_vip)).setImageResource(R.mipmap.wan_vip_2);
                    break;
                case "2":
                    ((ImageView) holder.itemView.findViewById(R.id.iv_item_game_detail_comment_vip)).setImageResource(R.mipmap.wan_vip_3);
                    break;
                case "3":
                    ((ImageView) holder.itemView.findViewById(R.id.iv_item_game_detail_comment_vip)).setImageResource(R.mipmap.wan_vip_4);
                    break;
                case "4":
                    ((ImageView) holder.itemView.findViewById(R.id.iv_item_game_detail_comment_vip)).setImageResource(R.mipmap.wan_vip_5);
                    break;
                case "5":
                    ((ImageView) holder.itemView.findViewById(R.id.iv_item_game_detail_comment_vip)).setImageResource(R.mipmap.wan_vip_6);
                    break;
            }
        }

        ((TextView) holder.itemView.findViewById(R.id.tv_item_game_detail_comment_parse)).setOnClickListener(new ItemClickListener(this, item, 11));
    }
}
