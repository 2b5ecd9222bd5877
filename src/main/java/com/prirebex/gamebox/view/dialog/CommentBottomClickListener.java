/*
 * Forwards a click on any view to the send-reply listener held by the given CommentBottomDialog,
 * and does nothing when that listener is null.
 */
package com.prirebex.gamebox.view.dialog;

import android.view.View;

public final class CommentBottomClickListener implements View.OnClickListener {
   public final CommentBottomDialog dialog;

   public CommentBottomClickListener(CommentBottomDialog dialog) {
      super();
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View it) {
      if (this.dialog.onSendReplyListener != null) {
         this.dialog.onSendReplyListener.onSendReply();
      }

   }
}
