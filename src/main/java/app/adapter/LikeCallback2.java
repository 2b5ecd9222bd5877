/*
 * Receives the result of liking a comment through the CopyCallback interface. onCopy is treated as
 * success: it raises the stored like count by one, marks the row's like TextView as selected and
 * redraws the list. onError shows the error text as a short toast using the adapter's context.
 */
package app.adapter;

import android.widget.TextView;
import android.widget.Toast;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prirebex.gamebox.R;
import com.prirebex.gamebox.bean.MyCommentBean;

import app.callback2.CopyCallback;

/**
 * Handles the result of liking one of the user's own comments shown by MyCommentAdapter.
 */
public final class LikeCallback2 implements CopyCallback {
    public final BaseViewHolder holder;
    public final MyCommentAdapter adapter;
    public final MyCommentBean.ListsDTO item;

    public LikeCallback2(MyCommentBean.ListsDTO listsDTO, BaseViewHolder baseViewHolder, MyCommentAdapter commentAdapter) {
        this.item = listsDTO;
        this.holder = baseViewHolder;
        this.adapter = commentAdapter;
    }

    @Override
    public void onCopy(String data) {
        MyCommentBean.ListsDTO listsDTO = this.item;
        // The count is stored as a string, so it is parsed, incremented and written back: "12"
        // becomes "13". A null or non-numeric count makes parseInt throw. The data argument is not
        // used.
        listsDTO.setGoods_number(String.valueOf(Integer.parseInt(listsDTO.getGoods_number()) + 1));
        ((TextView) this.holder.itemView.findViewById(R.id.tv_item_my_comment_parse)).setSelected(true);
        // Rebinds every row so the updated count in the bean is shown.
        this.adapter.notifyDataSetChanged();
    }

    @Override
    public void onError(String error) {
        Toast.makeText(this.adapter.getContext(), error, Toast.LENGTH_SHORT).show();
    }
}
