package listeners;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import kotlin.jvm.internal.Intrinsics;
import com.prirebex.gamebox.ui.activity.CommentDetailActivity;
import com.prirebex.gamebox.view.dialog.CommentBottomDialog;
import com.lxj.xpopup.core.BottomPopupView;


/**
 * Serves both the comment dialog's submit callback and paging on the refresh layout.
 */
public final class CommentDetailListener implements OnLoadMoreListener, CommentBottomDialog.OnSendReplyListener {
    public final CommentDetailActivity activity;

    @Override
    public final void onSendReply() {
        CommentDetailActivity detailActivity = activity;
        CommentDetailActivity.Companion companion = CommentDetailActivity.Companion;
        Intrinsics.checkNotNullParameter(detailActivity, "this$0");
        // The reply is sent before the dialog is dismissed, and a null dialog is skipped.
        detailActivity.sendReply();
        BottomPopupView commentDialog = detailActivity.getCommentDialog();
        if (commentDialog != null) {
            commentDialog.dismiss();
        }
    }

    public CommentDetailListener(CommentDetailActivity activity) {
        this.activity = activity;
    }

    // Loads the next page of comments
    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        CommentDetailActivity detailActivity = activity;
        CommentDetailActivity.Companion companion = CommentDetailActivity.Companion;
        Intrinsics.checkNotNullParameter(detailActivity, "this$0");
        Intrinsics.checkNotNullParameter(refreshLayout, "it");
        // page is raised before loadComments so it reads the new number. For example, from page
        // 1 it fetches page 2.
        detailActivity.page++;
        detailActivity.loadComments();
    }
}
