package app.listener;

import com.prirebex.gamebox.ui.activity.TopicDetailActivity;
import com.prirebex.gamebox.view.dialog.CommentBottomDialog;
import com.lxj.xpopup.core.BottomPopupView;

import adapter.AdapterCallback;
import kotlin.jvm.internal.Intrinsics;
import refresh.RefreshEvent;
import refreshlistener.RefreshListener;

/**
 * Routes two topic-detail callbacks to the activity: sending a reply from the comment dialog, and
 * refresh.
 */
public final class TopicDetailListener implements AdapterCallback, RefreshListener, CommentBottomDialog.OnSendReplyListener {
    public final TopicDetailActivity activity;

    public TopicDetailListener(TopicDetailActivity topicDetailActivity) {
        this.activity = topicDetailActivity;
    }

    @Override
    public final void onSendReply() {
        TopicDetailActivity topicDetailActivity = this.activity;
        TopicDetailActivity.Companion companion = TopicDetailActivity.companion;
        Checks.checkNotNullParameter(topicDetailActivity, "this$0");
        topicDetailActivity.sendReply();
        // commentDialog may be null. It is acted on only after sendReply has run, and only when
        // present.
        BottomPopupView bottomPopupView = topicDetailActivity.commentDialog;
        if (bottomPopupView != null) {
            bottomPopupView.t0();
        }
    }

    @Override
    public final void onRefresh(RefreshEvent refreshEvent) {
        TopicDetailActivity topicDetailActivity = this.activity;
        TopicDetailActivity.Companion companion = TopicDetailActivity.companion;
        Checks.checkNotNullParameter(topicDetailActivity, "this$0");
        Checks.checkNotNullParameter(refreshEvent, "it");
        // A refresh restarts from page 1 before loadComments runs.
        topicDetailActivity.page = 1;
        topicDetailActivity.loadComments();
    }
}
