/*
 * Applies a successful like to one comment entry: it marks the entry liked, raises its good count
 * by one and refreshes the comment adapter, ignoring the string it is given; an error only shows a
 * message.
 */
package app.adapter;

import android.widget.Toast;

import app.callback2.CopyCallback;

import com.prirebex.gamebox.bean.CommentDetailBean;

public final class CommentLikeCallback implements CopyCallback {

    public final CommentDetailBean.ListsDTO item;

    public final CommentDetailAdapter owner;

    public CommentLikeCallback(CommentDetailBean.ListsDTO listsDTO,CommentDetailAdapter commentDetailAdapter) {
        this.item = listsDTO;
        this.owner = commentDetailAdapter;
    }

    @Override
    public final void onCopy(String str) {
        this.item.setIsgood(1);
        CommentDetailBean.ListsDTO listsDTO = this.item;
        String good = this.item.getGood();
        // The count is a decimal string, so "12" becomes "13"; null or non-numeric text throws
        // NumberFormatException.
        listsDTO.setGood(String.valueOf(Integer.parseInt(good) + 1));
        this.owner.notifyDataSetChanged();
    }

    @Override
    public final void onError(String str) {
        Toast.makeText(this.owner.getContext(), str, Toast.LENGTH_SHORT).show();
    }

}
