/*
 * Binds CommentBean.CDTO.ListsDTO comments into rows that show the author's name, the content, a
 * GIF-capable avatar, the time followed by a reply label, the like count and a VIP badge. Replies
 * go into a nested vertical RecyclerView backed by GameBoxTypedAdapter, and that list is shown
 * only when replies exist. The like count's TextView is selected when isgood equals 1. Its clicks
 * go to an ItemClickListener built with this adapter and the comment.
 */
package app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prirebex.gamebox.R;
import com.prirebex.gamebox.bean.CommentBean;

import java.util.List;

import app.gamedetail.callbacks.ItemClickListener;
import app.utils.ImageUtils;

/**
 * 视频评论适配器
 */
public final class VideoCommentAdapter extends BaseQuickAdapter {
    public String label;

    public VideoCommentAdapter(String label) {
        super(0, null);
        // No data list is ever supplied, so construction always fails
        throw null;
    }

    @Override
    public final void convert(BaseViewHolder holder, Object o) {
        CommentBean.CDTO.ListsDTO commentPage = (CommentBean.CDTO.ListsDTO) o;
        List<CommentBean.CDTO.ListsDTO.listscomments> replyList = commentPage.getListscomments();
        // Replies are shown only when the list is non-null and non-empty. Otherwise the nested
        // list is set to GONE, which also hides any replies left on a recycled row.
        if ((replyList != null) && !commentPage.getListscomments().isEmpty()) {
            holder.itemView.findViewById(R.id.rv_item_video_comment_reply).setVisibility(View.VISIBLE);
            ((RecyclerView)holder.itemView.findViewById(R.id.rv_item_video_comment_reply)).setLayoutManager(new LinearLayoutManager(getContext()));
            List<CommentBean.CDTO.ListsDTO.listscomments> list = commentPage.getListscomments();
            ((RecyclerView)holder.itemView.findViewById(R.id.rv_item_video_comment_reply)).setAdapter(new GameBoxTypedAdapter(list,26));
        } else {
            holder.itemView.findViewById(R.id.rv_item_video_comment_reply).setVisibility(View.GONE);
        }
        ((TextView)holder.itemView.findViewById(R.id.tv_item_video_comment_name)).setText(commentPage.getFull_name());
        ((TextView)holder.itemView.findViewById(R.id.tv_item_video_comment_content)).setText(commentPage.getContent());
        // default_head_boy is handed to the loader along with the avatar URL and the target
        // ImageView.
        ImageUtils.loadGifImage(this.getContext(),commentPage.getAvatar(),(ImageView) holder.itemView.findViewById(R.id.iv_item_video_comment_head),R.mipmap.default_head_boy);
        ((TextView)holder.itemView.findViewById(R.id.tv_item_video_comment_time)).setText(commentPage.getCreatetime() + "     回复");
        ((TextView)holder.itemView.findViewById(R.id.tv_item_video_comment_num)).setText(commentPage.getGood());
        ((TextView)holder.itemView.findViewById(R.id.tv_item_video_comment_num)).setSelected(commentPage.getIsgood()==1);
        // The VIP badge is cleared first, so a null level shows no badge. Levels "0" to "5" pick
        // a badge, and any other string leaves the badge empty.
        ((ImageView)holder.itemView.findViewById(R.id.iv_item_video_comment_vip)).setImageDrawable(null);
        if(commentPage.getSupermemberlevel()!=null){
            // The string switch compares with equals, and each level maps to the badge numbered
            // one higher: "0" gives wan_vip_1, and "3" gives wan_vip_4.
            switch (commentPage.getSupermemberlevel()){
                case "0":
                    ((ImageView)holder.itemView.findViewById(R.id.iv_item_video_comment_vip)).setImageResource(R.mipmap.wan_vip_1);
                    break;
                case "1":
                    ((ImageView)holder.itemView.findViewById(R.id.iv_item_video_comment_vip)).setImageResource(R.mipmap.wan_vip_2);
                    break;
                case "2":
                    ((ImageView)holder.itemView.findViewById(R.id.iv_item_video_comment_vip)).setImageResource(R.mipmap.wan_vip_3);
                    break;
                case "3":
                    ((ImageView)holder.itemView.findViewById(R.id.iv_item_video_comment_vip)).setImageResource(R.mipmap.wan_vip_4);
                    break;
                case "4":
                    ((ImageView)holder.itemView.findViewById(R.id.iv_item_video_comment_vip)).setImageResource(R.mipmap.wan_vip_5);
                    break;
                case "5":
                    ((ImageView)holder.itemView.findViewById(R.id.iv_item_video_comment_vip)).setImageResource(R.mipmap.wan_vip_6);
                    break;
                default:
                    break;
            }
        }

        ((TextView)holder.itemView.findViewById(R.id.tv_item_video_comment_num)).setOnClickListener(new ItemClickListener(this, commentPage, 27));
    }
}
