/*
 * Binds topic-detail entries to rows with the avatar, name, text, time and like count. The like
 * count is shown selected when isgood is 1, and tapping it goes to ItemClickListener4 with code
 * 14. A divider view is hidden when the row's layout position equals the data size.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prirebex.gamebox.R;
import com.prirebex.gamebox.bean.TopicDetailBean;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import app.utils.ImageUtils;

public final class TopicDetailAdapter extends BaseQuickAdapter {
    public TopicDetailAdapter(List<TopicDetailBean.ListsBean> data) {
        super(R.layout.list_item_topic_detail, data);
    }

    @Override
    public void convert(BaseViewHolder holder, Object o) {
        final TopicDetailBean.ListsBean item = (TopicDetailBean.ListsBean) o;
        // Layout positions count from zero across every adapter row, so this matches only when one
        // row comes before the data. With three items, for example, it matches the item at
        // position 3.
        if (holder.getLayoutPosition() == getData().size()) {
            holder.itemView.findViewById(R.id.view_item_topic_detail).setVisibility(View.GONE);
        } else {
            // Showing the divider again matters for recycled views that were hidden on an earlier
            // bind.
            holder.itemView.findViewById(R.id.view_item_topic_detail).setVisibility(View.VISIBLE);
        }
        ImageUtils.loadGifImage(getContext(), item.getAvatar(), (ImageView) holder.itemView.findViewById(R.id.iv_item_topic_detail_head),R.mipmap.default_head_boy);
        ((TextView) holder.itemView.findViewById(R.id.tv_item_topic_detail_name)).setText(item.getFull_name());
        ((TextView) holder.itemView.findViewById(R.id.tv_item_topic_detail_content)).setText(item.getContent());
        ((TextView) holder.itemView.findViewById(R.id.tv_item_topic_detail_time)).setText(item.getCreatetime());
        ((TextView) holder.itemView.findViewById(R.id.tv_item_topic_detail_num)).setText(item.getGood());
        ((TextView) holder.itemView.findViewById(R.id.tv_item_topic_detail_num)).setSelected(item.getIsgood() == 1);
        ((TextView) holder.itemView.findViewById(R.id.tv_item_topic_detail_num)).setOnClickListener(new ItemClickListener4(item, this, 14));
    }
}
