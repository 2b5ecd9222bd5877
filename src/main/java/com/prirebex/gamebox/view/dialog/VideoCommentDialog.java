/*
 * Bottom popup that lists a video's comments with paging, acting as both the CommentCallback and
 * the StatusCallback for comment requests. gid and commentNum are set before display. onCreate
 * registers on the default EventBus, shows the count and sets a vertical list layout, and
 * onDestroy unregisters. page holds the current page: onRefresh resets it to 1, and
 * onCommentLoaded compares it with the reply's total page count to end load-more.
 */
package com.prirebex.gamebox.view.dialog;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prirebex.gamebox.R;
import com.prirebex.gamebox.base.AppApplication;
import com.prirebex.gamebox.bean.CommentBean;
import com.prirebex.gamebox.bean.EventCommentInputDismissMsg;
import com.lxj.xpopup.core.BottomPopupView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;


import app.adapter.VideoCommentAdapter;


import app.callback2.CommentCallback;
import app.callback2.StatusCallback;

public final class VideoCommentDialog extends BottomPopupView implements CommentCallback, StatusCallback {
   public String gid;
   public String commentNum;
   /**
    * 1-based page counter; onRefresh sets it back to 1.
    */
   public int page;

   protected VideoCommentDialog() {
      super(null);
   }

   private final void getData() {
      String userId = AppApplication.userId;
      throw null;
   }

   @Override
   public int getImplLayoutId() {
      return R.layout.dialog_video_comment;
   }

   /**
    * Delivered by EventBus only between register in onCreate and unregister in onDestroy. It
    * copies the event's content into the comment text view.
    */
   @Subscribe
   public final void onCommentInputDismiss(EventCommentInputDismissMsg eventCommentInputDismissMsg) {
      ((TextView)this.findViewById(R.id.tv_dialog_video_comment)).setText(eventCommentInputDismissMsg.getContent());
   }

   @Override
   public final void onCreate() {
      // Paired with the unregister call on the same object in onDestroy; change both together.
      EventBus.getDefault().register(this);
      ((TextView)this.findViewById(R.id.tv_dialog_video_comment_num)).setText(this.commentNum + "条评论");
      ((RecyclerView)this.findViewById(R.id.rv_dialog_video_comment)).setLayoutManager(new LinearLayoutManager(this.getContext()));
      RecyclerView commentList = (RecyclerView)this.findViewById(R.id.rv_dialog_video_comment);
      new VideoCommentAdapter(this.gid);
      throw null;
   }

   /**
    * Pull-to-refresh entry point. It resets paging to page 1 before calling getData, so the next
    * reply counts as the first page.
    */
   public static void onRefresh(VideoCommentDialog dialog, RefreshLayout refreshLayout) {
      dialog.page = 1;
      dialog.getData();
   }

   @Override
   public final void showError(String msg) {
      // Errors surface only as a short toast; paging state and the list stay as they were.
      Toast.makeText(this.getContext(), msg, Toast.LENGTH_SHORT).show();
   }

   @Override
   public final void onDestroy() {
      EventBus.getDefault().unregister(this);
   }

   @Override
   public final void onStatus(String status) {
      // A status reply is shown as a toast, and the comment text view is then emptied.
      Toast.makeText(this.getContext(), status, Toast.LENGTH_SHORT).show();
      ((TextView)this.findViewById(R.id.tv_dialog_video_comment)).setText("");
   }

   @Override
   public final void onCommentLoaded(CommentBean commentBean) {
      if (this.page == 1) {
         throw null;
      }

      // Load-more stays open while page is below total_page. For example, page 2 of 5 finishes
      // normally, and page 5 of 5 marks no more data.
      if (this.page < commentBean.getC().getTotal_page()) {
         ((SmartRefreshLayout)this.findViewById(R.id.srl_all)).finishLoadMore(true);
      } else {
         ((SmartRefreshLayout)this.findViewById(R.id.srl_all)).finishLoadMoreWithNoMoreData();
      }

      commentBean.getC().getLists();
      throw null;
   }

   public final String getGid() {
      return this.gid;
   }

   public final void setGid(String gid) {
      this.gid = gid;
   }

   public final String getCommentNum() {
      return this.commentNum;
   }

   public final void setCommentNum(String commentNum) {
      this.commentNum = commentNum;
   }
}
