/*
 * Sends a user's comment for a game and reports the server's reply to the StatusCallback held
 * here. All fields are first collected into a map, which is then attached to a GetRequest in one
 * addParams call. An anonymous CommonCallBack routes the reply's getB() value to onStatus, or the
 * failure text to showError.
 */
package app.presenter;

import android.content.Context;
import androidx.fragment.app.s_2;

import app.callback2.StatusCallback;
import app.core.AppContext;
import http.GetRequest;
import http.RequestBuilder;
import com.prirebex.gamebox.base.AppApplication;
import com.prirebex.gamebox.bean.CommonBean;
import com.prirebex.gamebox.bean.CommonCallBack;

import java.util.HashMap;

public final class CommentSubmitPresenter extends s_2 {
    public StatusCallback commentView;

    public CommentSubmitPresenter(StatusCallback commentView) {
        this.commentView = commentView;
    }

    /**
     * Submits a comment; pid is sent with the content, and the app id is sent as "appid".
     */
    public final void submitComment(String uid, String username, String gid, String pid, String content) {
        // Null arguments are stored as they are, since HashMap accepts null values; how they are
        // then sent depends on the request builder.
        HashMap<String, String> map = new HashMap<>();
        map.put("uid", uid);
        map.put("username", username);
        map.put("gid", gid);
        map.put("appid", AppApplication.appId);
        map.put("pid", pid);
        map.put("content", content);
        Context context = AppContext.context;
        RequestBuilder<GetRequest> request = new GetRequest("/cdcloudv2/Comments/commit");
        request.addParams(map);
        request.execute(new CommonCallBack<CommonBean<Object>>() {
            @Override
            public final void onData(CommonBean<Object> t) {
                // The reply's getB() value is passed on as the status with no checking here.
                CommentSubmitPresenter.this.commentView.onStatus(t.getB());
            }

            @Override
            public final void onFail(String msg) {
                CommentSubmitPresenter.this.commentView.showError(msg);
            }
        });
    }
}
