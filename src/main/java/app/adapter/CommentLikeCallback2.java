/*
 * Callback for a comment like. On success it raises the comment's like count by one, marks the
 * comment as liked and refreshes the whole list. On error it does nothing beyond the null check.
 */
package app.adapter;

import com.prirebex.gamebox.bean.CommentBean;

import app.callback2.CopyCallback;
import kotlin.jvm.internal.Intrinsics;

public final class CommentLikeCallback2 implements CopyCallback {
   public final CommentBean.CDTO.ListsDTO item;
   public final VideoCommentAdapter adapter;

   @Override
   public final void onError(String msg) {
      Intrinsics.checkNotNullParameter(msg, "msg");
   }

   @Override
   public final void onCopy(String msg) {
       Intrinsics.checkNotNullParameter(msg, "msg");
       CommentBean.CDTO.ListsDTO comment = this.item;
       String good = comment.getGood();
       Intrinsics.checkNotNullExpressionValue(good, "item.good");

       // good holds a number as text, so "12" becomes "13". A non-numeric or empty value makes
       // parseInt throw before the item is changed.
       comment.setGood(String.valueOf(Integer.parseInt(good) + 1));
       this.item.setIsgood(1);
       this.adapter.notifyDataSetChanged();
   }

   public CommentLikeCallback2(CommentBean.CDTO.ListsDTO item, VideoCommentAdapter adapter) {
      this.item = item;
      this.adapter = adapter;
   }
}
