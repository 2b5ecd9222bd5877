/*
 * Links the pull-to-refresh gesture to CommentDetailActivity: each refresh resets the activity's
 * page counter to 1 and then asks it to load comments again.
 */
package app.listener;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import kotlin.jvm.internal.Intrinsics;
import com.prirebex.gamebox.ui.activity.CommentDetailActivity;

public final class CommentDetailRefreshListener implements OnRefreshListener {
    public final CommentDetailActivity host;

    public CommentDetailRefreshListener(CommentDetailActivity commentDetailActivity) {
        this.host = commentDetailActivity;
    }

    // pull to refresh: reload from the first page
    @Override
    public final void onRefresh(RefreshLayout it) {
        CommentDetailActivity this$0 = host;
        CommentDetailActivity.Companion companion = CommentDetailActivity.Companion;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        // page is set before loadComments is called, so any read of it during that reload sees 1.
        this$0.page = 1;
        this$0.loadComments();
    }
}
