/*
 * Single listener object filling three roles on the topic detail screen: sending from the comment
 * dialog, pull-to-refresh, and keyboard changes. Sending a reply asks the activity to send it,
 * then closes the comment dialog if one exists. A refresh returns to page 1 and reloads the
 * comments.
 */
package app.listener;

import com.prirebex.gamebox.ui.activity.TopicDetailActivity;
import com.prirebex.gamebox.view.dialog.CommentBottomDialog;
import com.lxj.xpopup.core.BottomPopupView;

import com.gyf.immersionbar.OnKeyboardListener;
import kotlin.jvm.internal.Intrinsics;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public final class TopicDetailListener implements OnKeyboardListener, OnRefreshListener, CommentBottomDialog.OnSendReplyListener {
    public final TopicDetailActivity activity;

    public TopicDetailListener(TopicDetailActivity topicDetailActivity) {
        this.activity = topicDetailActivity;
    }

    @Override
    public final void onSendReply() {
        TopicDetailActivity topicDetailActivity = this.activity;
        TopicDetailActivity.Companion companion = TopicDetailActivity.Companion;
        Intrinsics.checkNotNullParameter(topicDetailActivity, "this$0");
        // The dismiss follows sendReply directly, and a null dialog is simply skipped.
        topicDetailActivity.sendReply();
        BottomPopupView bottomPopupView = topicDetailActivity.getCommentDialog();
        if (bottomPopupView != null) {
            bottomPopupView.dismiss();
        }
    }

    @Override
    public final void onRefresh(RefreshLayout refreshEvent) {
        TopicDetailActivity topicDetailActivity = this.activity;
        TopicDetailActivity.Companion companion = TopicDetailActivity.Companion;
        Intrinsics.checkNotNullParameter(topicDetailActivity, "this$0");
        Intrinsics.checkNotNullParameter(refreshEvent, "it");
        // Page is reset to 1 before loadComments is called, so that call sees page 1.
        topicDetailActivity.setPage(1);
        topicDetailActivity.loadComments();
    }

    // The screen installs this as its keyboard listener too; the keyboard showing or hiding changes nothing.
    @Override
    public final void onKeyboardChange(boolean isPopup, int keyboardHeight) {
    }
}
