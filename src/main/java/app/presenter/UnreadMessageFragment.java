/*
 * Posts uid and msg_type to platform/unread and reports the answer to the held UnreadMsgCallback:
 * a non-null body value to onUnreadMsgLoaded, a failure message to showError.
 */
package app.presenter;

import androidx.fragment.app.s_2;
import com.prirebex.gamebox.bean.CommonNewBean;
import com.prirebex.gamebox.bean.CommonNewCallBack;
import com.prirebex.gamebox.bean.MsgUnReadBean;

import app.callback2.UnreadMsgCallback;
import http.RequestBuilder;
import http.RequestHelper;

/**
 * Asks whether messages of one type wait unread; the view shows or hides that type's dot.
 */
public final class UnreadMessageFragment extends s_2 {
    public UnreadMsgCallback view;

    public UnreadMessageFragment(UnreadMsgCallback view) {
        this.view = view;
    }

    /**
     * Each call sends its own request, answered through the anonymous callback below.
     */
    public final void loadUnreadMessages(String uid, String msgType) {
        RequestBuilder params = RequestHelper.request("/cdcloudv2/platform/unread", "uid", uid, "msg_type", msgType);
        params.execute(new CommonNewCallBack<CommonNewBean<MsgUnReadBean>>() {
            @Override
            public void onData(CommonNewBean<MsgUnReadBean> t) {
                // When getD is null neither view method runs, so the view gets no call at all for
                // this request.
                if (t.getD() != null)
                    view.onUnreadMsgLoaded(t.getD());
            }

            @Override
            public void onFail(String msg) {
                view.showError(msg);
            }
        });
    }
}
