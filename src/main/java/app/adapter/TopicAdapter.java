/*
 * Binds topic comments to rows showing the avatar, name, text, time, the reply and like counts
 * from the interaction bar, the like state and a membership badge. A tap on the like count goes to
 * ItemClickListener5 together with this row's holder, so the row can be updated in place. A tap
 * anywhere else on the row goes to an ItemClickListener with code 25.
 */
package app.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prirebex.gamebox.R;
import com.prirebex.gamebox.bean.TopicBean;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import app.gamedetail.callbacks.ItemClickListener;
import app.utils.ImageUtils;
import kotlin.jvm.internal.Intrinsics;

public final class TopicAdapter extends BaseQuickAdapter {

    public String keyword = "";

    public TopicAdapter(List<TopicBean.CommentsDTO> data) {
        super(R.layout.list_item_topic, data);
    }

    @Override
    public void convert(BaseViewHolder holder, Object o) {
        final TopicBean.CommentsDTO item = (TopicBean.CommentsDTO) o;
        // Passes default_head_boy as the fallback head image for the avatar.
        ImageUtils.loadGifImage(getContext(), item.getHead(), (ImageView) holder.itemView.findViewById(R.id.iv_item_topic_head),R.mipmap.default_head_boy);
        ((TextView) holder.itemView.findViewById(R.id.tv_item_topic_name)).setText(item.getFull_name());
        ((TextView) holder.itemView.findViewById(R.id.tv_item_topic_content)).setText(item.getContent());
        ((TextView) holder.itemView.findViewById(R.id.tv_item_topic_time)).setText(item.getCreatetime());
        ((TextView) holder.itemView.findViewById(R.id.tv_item_topic_comment)).setText(item.getInteraction_bar().getCount());
        ((TextView) holder.itemView.findViewById(R.id.tv_item_topic_good)).setText(item.getInteraction_bar().getGood());
        ((TextView) holder.itemView.findViewById(R.id.tv_item_topic_good)).setSelected(Intrinsics.areEqual(item.getGood(), "1"));
        // Svip "n" shows badge wan_vip_(n+1), so "0" shows wan_vip_1. A null or unlisted value
        // shows no badge.
        String svip = item.getSvip();
        ((ImageView) holder.itemView.findViewById(R.id.iv_item_topic_vip)).setImageDrawable(null);
        // The badge was cleared just above, so a recycled row with a null or unlisted svip does
        // not keep an earlier row's badge.
        if (svip != null) {
            switch (svip) {
                case "0":
                    ((ImageView) holder.itemView.findViewById(R.id.iv_item_topic_vip)).setImageResource(R.mipmap.wan_vip_1);
                    break;
                case "1":
                    ((ImageView) holder.itemView.findViewById(R.id.iv_item_topic_vip)).setImageResource(R.mipmap.wan_vip_2);
                    break;
                case "2":
                    ((ImageView) holder.itemView.findViewById(R.id.iv_item_topic_vip)).setImageResource(R.mipmap.wan_vip_3);
                    break;
                case "3":
                    ((ImageView) holder.itemView.findViewById(R.id.iv_item_topic_vip)).setImageResource(R.mipmap.wan_vip_4);
                    break;
                case "4":
                    ((ImageView) holder.itemView.findViewById(R.id.iv_item_topic_vip)).setImageResource(R.mipmap.wan_vip_5);
                    break;
                case "5":
                    ((ImageView) holder.itemView.findViewById(R.id.iv_item_topic_vip)).setImageResource(R.mipmap.wan_vip_6);
                    break;
                default:
                    break;
            }
        }
        ((TextView) holder.itemView.findViewById(R.id.tv_item_topic_good)).setOnClickListener(new ItemClickListener5(item, holder, this, 1));
        // The whole row gets its own listener, separate from the like count's listener set just
        // above.
        holder.itemView.setOnClickListener(new ItemClickListener(this, item, 25));
    }
}
