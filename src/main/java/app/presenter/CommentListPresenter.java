/*
 * Fetches one page of comments for a game and hands the parsed CommentBean, or the error text, to
 * the CommentCallback held here. RequestHelper builds the request with a fixed type1 parameter.
 * The request is then extended with the app id, game, user and page before an anonymous
 * ResponseListener receives the result.
 */
package app.presenter;

import android.content.Context;
import androidx.fragment.app.s_2;

import app.callback2.CommentCallback;
import app.core.AppContext;
import app.listener.ResponseListener;
import http.RequestBuilder;
import com.prirebex.gamebox.base.AppApplication;
import com.prirebex.gamebox.bean.CommentBean;
import http.RequestHelper;

public final class CommentListPresenter extends s_2 {
    public CommentCallback commentView;

    public CommentListPresenter(CommentCallback commentView) {
        this.commentView = commentView;
    }

    public final void loadComments(String uid, String gid, int page) {
        Context context = AppContext.context;
        RequestBuilder request = RequestHelper.request("/cdcloudv2/comments/get", "type1", "1");
        request.addParam("appid", AppApplication.appId);
        request.addParam("gid", gid);
        request.addParam("uid", uid);
        // The page number is sent as its decimal string, so page 3 becomes "3"; no lower bound is
        // checked here.
        request.addParam("pagecode", String.valueOf(page));
        request.execute(new ResponseListener<CommentBean>() {
            @Override
            public final void onFail(int code, String errMsg) {
                CommentListPresenter.this.commentView.showError(errMsg);
            }

            @Override
            public final void onSuccess(CommentBean data) {
                CommentBean bean = (CommentBean) data;
                CommentListPresenter.this.commentView.onCommentLoaded(bean);
            }
        });
    }
}
