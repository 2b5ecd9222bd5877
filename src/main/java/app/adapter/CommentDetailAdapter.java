/*
 * Lists the replies on a comment detail page, each with avatar, name, text, time and like count.
 * The like count's selected state mirrors isgood. Tapping the count goes to ItemClickListener with
 * the item and code 25.
 */
package app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.utils.ImageUtils;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prirebex.gamebox.R;
import com.prirebex.gamebox.bean.CommentDetailBean;

import java.util.List;

public final class CommentDetailAdapter extends BaseQuickAdapter<CommentDetailBean.ListsDTO, BaseViewHolder> {
    public String gid;

    public CommentDetailAdapter(List<CommentDetailBean.ListsDTO> data, String gid) {
        super(R.layout.list_item_comment_detail, data);
        this.gid = gid;
    }

    @Override
    public final void convert(BaseViewHolder holder, CommentDetailBean.ListsDTO item) {
        // The divider is hidden only when the layout position equals the data size. With three
        // items that is position 3, while positions 0 to 2 keep the divider.
        if (holder.getLayoutPosition() == getData().size()) {
            holder.itemView.findViewById(R.id.view_item_comment_detail).setVisibility(View.GONE);
        } else {
            holder.itemView.findViewById(R.id.view_item_comment_detail).setVisibility(View.VISIBLE);
        }
        // The avatar is loaded with loadGifImage, and default_head_boy is used as the fallback.
        ImageUtils.loadGifImage(getContext(), item.getAvatar(), (ImageView) holder.itemView.findViewById(R.id.iv_item_comment_detail_head), R.mipmap.default_head_boy);
        ((TextView) holder.itemView.findViewById(R.id.tv_item_comment_detail_name)).setText(item.getFull_name());
        ((TextView) holder.itemView.findViewById(R.id.tv_item_comment_detail_content)).setText(item.getContent());
        ((TextView) holder.itemView.findViewById(R.id.tv_item_comment_detail_time)).setText(item.getCreatetime());
        ((TextView) holder.itemView.findViewById(R.id.tv_item_comment_detail_num)).setText(item.getGood());
        ((TextView) holder.itemView.findViewById(R.id.tv_item_comment_detail_num)).setSelected(item.getIsgood() == 1);
        ((TextView) holder.itemView.findViewById(R.id.tv_item_comment_detail_num)).setOnClickListener(new ItemClickListener(item, this, 25));
    }
}
