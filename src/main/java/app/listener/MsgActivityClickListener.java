/*
 * Click listener for two tabs of the message screen. Type 0 switches to message type "1" and
 * view_msg_service, while any other type switches to type "3" and view_msg_comment. Each click
 * resets paging, reloads the list and reports the opened type with the current user id to the
 * add_time endpoint. It then hides that tab's view.
 */
package app.listener;

import android.content.Context;
import android.view.View;


import com.prirebex.gamebox.R;
import com.prirebex.gamebox.base.AppApplication;
import com.prirebex.gamebox.ui.activity.MsgActivity;

import app.presenter.EmptyCallBack;
import app.core.AppContext;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;
import http.RequestHelper;

public final class MsgActivityClickListener implements View.OnClickListener {
    public final int type;
    public final MsgActivity activity;

    public MsgActivityClickListener(MsgActivity msgActivity, int type) {
        this.type = type;
        this.activity = msgActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                MsgActivity msgActivity = this.activity;
                MsgActivity.Starter starter = MsgActivity.starter;
                Intrinsics.checkNotNullParameter(msgActivity, "this$0");
                // msgType is set first so that the add_time request below reads back the same
                // type, and page returns to 1 before the list reload.
                msgActivity.msgType = "1";
                msgActivity.page = 1;
                msgActivity.requestMessages();
                Objects.requireNonNull(AppApplication.Companion);
                String userId = AppApplication.userId;
                String msgType = msgActivity.msgType;
                // A null user id makes this check throw after the reload has already started, so
                // the add_time request is never sent and the view stays visible.
                Intrinsics.checkNotNullParameter(userId, "uid");
                Intrinsics.checkNotNullParameter(msgType, "msgType");
                Context context = AppContext.context;
                // The request is not awaited: its outcome goes to EmptyCallBack, and the view is
                // hidden at once whatever the server replies.
                RequestHelper.request("/cdcloudv2/platform/add_time", "msg_type", msgType, "uid", userId)
                        .execute(new EmptyCallBack());
                // 8 is View.GONE, so the view also stops taking layout space.
                msgActivity.findViewById(R.id.view_msg_service).setVisibility(8);
                break;
            default:
                MsgActivity commentActivity = this.activity;
                MsgActivity.Starter commentStarter = MsgActivity.starter;
                Intrinsics.checkNotNullParameter(commentActivity, "this$0");
                commentActivity.msgType = "3";
                commentActivity.page = 1;
                commentActivity.requestMessages();
                Objects.requireNonNull(AppApplication.Companion);
                String commentUserId = AppApplication.userId;
                String commentMsgType = commentActivity.msgType;
                Intrinsics.checkNotNullParameter(commentUserId, "uid");
                Intrinsics.checkNotNullParameter(commentMsgType, "msgType");
                Context commentContext = AppContext.context;
                RequestHelper.request("/cdcloudv2/platform/add_time", "msg_type", commentMsgType, "uid", commentUserId)
                        .execute(new EmptyCallBack());
                commentActivity.findViewById(R.id.view_msg_comment).setVisibility(8);
                break;
        }
    }
}
