/*
 * Sends a like for a comment as a GET request and reports the outcome to its CompleteCallback
 * view. likeComment adds the user id, the comment id and the app id as parameters, then executes
 * the request. An anonymous callback then calls onComplete on success, or onError with the message
 * on failure.
 */
package app.presenter;

import android.content.Context;
import androidx.fragment.app.s_2;

import app.callback2.CompleteCallback;
import kotlin.jvm.internal.Intrinsics;
import app.core.AppContext;
import http.GetRequest;
import http.RequestBuilder;
import com.prirebex.gamebox.base.AppApplication;
import com.prirebex.gamebox.bean.CommonBean;
import com.prirebex.gamebox.bean.CommonCallBack;

import java.util.Objects;

public final class GoodCommentPresenter extends s_2 {
    /**
     * Read inside the callback when the response arrives, not when the request is built, so a view
     * assigned in between is the one that gets the result.
     */
    public CompleteCallback goodCommentView;

    public GoodCommentPresenter(CompleteCallback completeCallback) {
        this.goodCommentView = completeCallback;
    }

    public final void likeComment(String commentId) {
        Intrinsics.checkNotNullParameter(commentId, "commentId");
        Context context = AppContext.context;
        RequestBuilder<GetRequest> getRequest = new GetRequest("/cdcloudv2/topic/good");
        AppApplication.Companion companion = AppApplication.Companion;
        // If the companion is null, this throws NullPointerException before any request is sent.
        // The same check repeats before appId is read.
        Objects.requireNonNull(companion);
        getRequest.addParam("uid", AppApplication.userId);
        getRequest.addParam("comments_id", commentId);
        Objects.requireNonNull(companion);
        getRequest.addParam("appid", AppApplication.appId);
        getRequest.execute(new CommonCallBack<CommonBean<Object>>() {
            @Override
            public final void onData(CommonBean<Object> commonBean) {
                Intrinsics.checkNotNullParameter(commonBean, "t");
                // The response body is not inspected; any successful delivery counts as done.
                GoodCommentPresenter.this.goodCommentView.onComplete();
            }

            @Override
            public final void onFail(String msg) {
                Intrinsics.checkNotNullParameter(msg, "msg");
                GoodCommentPresenter.this.goodCommentView.onError(msg);
            }
        });
    }
}
