/*
 * On a successful like, adds one to the comment's like count, marks it as liked and redraws the
 * whole list; on error, shows the message as a short toast.
 */
package app.adapter;

import android.widget.Toast;

import com.prirebex.gamebox.bean.CommentBean;

import app.callback2.CopyCallback;

/**
 * 点赞回调
 */
public final class LikeCallback implements CopyCallback {
    public final CommentBean.CDTO.ListsDTO dto;
    public final CommentAdapter adapter;

    public LikeCallback(CommentBean.CDTO.ListsDTO dto, CommentAdapter adapter) {
        this.dto = dto;
        this.adapter = adapter;
    }

    @Override
    public void onCopy(String msg) {
        CommentBean.CDTO.ListsDTO it = this.dto;
        String good = it.getGood();
        // The count is stored as a string, so it is parsed, incremented and written back: "12"
        // becomes "13".
        int goodCount = Integer.parseInt(good);
        it.setGood(String.valueOf(goodCount + 1));
        this.dto.setIsgood(1);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onError(String msg) {
        Toast.makeText(adapter.getContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
