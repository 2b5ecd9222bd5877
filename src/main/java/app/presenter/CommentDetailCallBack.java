/*
 * Passes a comment-detail response to the commentDetailView of a CommentDetailFragment. On
 * success, the value from getC() is cast and given to onCommentDetailLoaded. On failure, the
 * message goes to showError.
 */
package app.presenter;

import app.callback2.CommentDetailCallback;
import com.prirebex.gamebox.bean.CommentDetailBean;
import com.prirebex.gamebox.bean.CommonBean;
import com.prirebex.gamebox.bean.CommonCallBack;
import kotlin.jvm.internal.Intrinsics;

public final class CommentDetailCallBack extends CommonCallBack<CommonBean<CommentDetailBean>> {
  public final CommentDetailFragment f;

  public CommentDetailCallBack(CommentDetailFragment commentDetailFragment) {
    this.f = commentDetailFragment;
  }

  @Override
  public void onData(CommonBean<CommentDetailBean> t) {
    Intrinsics.checkNotNullParameter(t, "t");
    CommentDetailCallback callback = f.commentDetailView;
    Object object = t.getC();
    Intrinsics.checkNotNullExpressionValue(object, "t.c");
    // getC() is typed Object here, so a response holding anything other than CommentDetailBean
    // throws ClassCastException at this cast.
    callback.onCommentDetailLoaded((CommentDetailBean)object);
  }

  @Override
  public void onFail(String msg) {
    Intrinsics.checkNotNullParameter(msg, "msg");
    f.commentDetailView.showError(msg);
  }
}
