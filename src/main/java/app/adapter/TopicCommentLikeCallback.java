/*
 * Updates a topic row once a like request reports back. On success it shows the interaction bar's
 * like count plus one and marks the like view selected. On error it shows the message in a toast.
 * The bean itself is left unchanged, so a later rebind shows the bean's own count again.
 */
package app.adapter;

import android.widget.TextView;
import android.widget.Toast;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prirebex.gamebox.R;
import com.prirebex.gamebox.bean.TopicBean;

import app.callback2.CompleteCallback;

public final class TopicCommentLikeCallback implements CompleteCallback {
    public final BaseViewHolder holder;
    public final TopicBean.CommentsDTO item;
    public final TopicAdapter adapter;

    public TopicCommentLikeCallback(BaseViewHolder holder, TopicBean.CommentsDTO item, TopicAdapter adapter) {
        this.holder = holder;
        this.item = item;
        this.adapter = adapter;
    }

    @Override // app.callback2.CompleteCallback
    public void onError(String msg) {
        // 0 is the value of Toast.LENGTH_SHORT.
        Toast.makeText(this.adapter.getContext(), msg, 0).show();
    }

    @Override // app.callback2.CompleteCallback
    public void onComplete() {
        // The like count must parse as an int: "7" shows "8", and non-numeric text makes parseInt
        // throw.
        BaseViewHolder goodHolder = this.holder;
        ((TextView) goodHolder.itemView.findViewById(R.id.tv_item_topic_good)).setText(String.valueOf(Integer.parseInt(this.item.getInteraction_bar().getGood()) + 1));
        BaseViewHolder selectedHolder = this.holder;
        ((TextView) selectedHolder.itemView.findViewById(R.id.tv_item_topic_good)).setSelected(true);
    }
}
