/*
 * Fills each row of the user's comment list from one MyCommentBean.ListsDTO: the game picture and
 * name, the comment text, the two count strings, and two click listeners, one on the row and one
 * on the goods_number text. The last row's divider is hidden.
 */
package app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prirebex.gamebox.R;
import com.prirebex.gamebox.bean.MyCommentBean;

import java.util.List;

import app.utils.ImageUtils;

/**
 * The adapter is raw, so convert receives items as Object and casts them; the list may hold
 * nothing but ListsDTO.
 */
public final class MyCommentAdapter extends BaseQuickAdapter {
    public MyCommentAdapter(List<MyCommentBean.ListsDTO> list) {
        super(R.layout.list_item_msg_comment, list);
    }

    /**
     * The like and comment counts are shown exactly as the strings stored in the item.
     */
    @Override
    public final void convert(BaseViewHolder holder, Object o) {
        // An item of any other type fails here with a ClassCastException.
        MyCommentBean.ListsDTO listsDTO = (MyCommentBean.ListsDTO) o;
        // Only the row at the last position hides its divider. Every other row sets it VISIBLE
        // again, so recycled rows are reset.
        if (holder.getLayoutPosition() == getData().size() - 1) {
            holder.itemView.findViewById(R.id.view_item_msg_comment_divider).setVisibility(View.GONE);
        } else {
            holder.itemView.findViewById(R.id.view_item_msg_comment_divider).setVisibility(View.VISIBLE);
        }
        ImageUtils.loadRoundedImageWithSize(getContext(), listsDTO.getPic1(), (ImageView) holder.itemView.findViewById(R.id.iv_item_my_comment_head), 10);
        ((TextView) holder.itemView.findViewById(R.id.tv_item_my_comment_name)).setText(listsDTO.getGamename());
        ((TextView) holder.itemView.findViewById(R.id.tv_item_my_comment_content)).setText(listsDTO.getContent());
        ((TextView) holder.itemView.findViewById(R.id.tv_item_my_comment_parse)).setText(listsDTO.getGoods_number());
        ((TextView) holder.itemView.findViewById(R.id.tv_item_my_comment_comment)).setText(listsDTO.getComments_number());
        ((TextView) holder.itemView.findViewById(R.id.tv_item_my_comment_parse)).setOnClickListener(new ItemClickListener2(listsDTO, holder, this));
        // Both listeners are created anew on every bind, so a recycled row never keeps the
        // previous item's listener.
        holder.itemView.setOnClickListener(new ItemClickListener4(this, listsDTO, 2));
    }
}
