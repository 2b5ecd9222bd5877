/*
 * Click handler for MsgActivity whose action depends on mode. Mode 0 closes the activity. Any
 * other value switches to message type "2", reloads from page 1, and sends the type and user id to
 * the add_time endpoint with a callback that ignores the result. It then hides the system message
 * view.
 */
package app.listener;

import android.view.View;

import com.prirebex.gamebox.R;
import com.prirebex.gamebox.base.AppApplication;
import com.prirebex.gamebox.ui.activity.MsgActivity;

import app.presenter.EmptyCallBack;
import http.RequestHelper;

public final /* synthetic */ class MsgActivityClickListener2 implements View.OnClickListener {
    public final /* synthetic */ int mode;
    public final /* synthetic */ MsgActivity activity;

    @Override
    public final void onClick(final View view) {
        int mode = this.mode;
        switch (mode) {
            case 0: {
                final MsgActivity msgActivity = this.activity;
                msgActivity.finish();
                break;
            }
            default: {
                final MsgActivity msgActivity2 = this.activity;
                msgActivity2.msgType = "2";
                // page is reset before requestMessages is called, so the request for the new type
                // starts from its first page and does not continue the old paging.
                msgActivity2.page = 1;
                msgActivity2.requestMessages();
                final String userId = AppApplication.userId;
                final String msgType = msgActivity2.msgType;
                RequestHelper.request("/cdcloudv2/platform/add_time", "msg_type", msgType, "uid", userId)
                        .execute(new EmptyCallBack());
                msgActivity2.findViewById(R.id.view_msg_system).setVisibility(View.GONE);
                break;
            }
        }
    }

    public /* synthetic */ MsgActivityClickListener2(final MsgActivity activity, final int mode) {
        this.mode = mode;
        this.activity = activity;
    }
}
