/*
 * Sends a MyCommentBean result to the myCommentView of a MyCommentFragment: onData passes getD()
 * to onMyCommentLoaded, and onFail passes the message to showError.
 */
package app.presenter;

import com.prirebex.gamebox.bean.CommonNewBean;
import com.prirebex.gamebox.bean.CommonNewCallBack;
import com.prirebex.gamebox.bean.MyCommentBean;

public final class MyCommentCallback extends CommonNewCallBack<CommonNewBean<MyCommentBean>> {
    public final MyCommentFragment myCommentFragment;

    @Override
    public final void onData(CommonNewBean<MyCommentBean> commonNewBean) {
        // The qualified name avoids a clash with this class's own name, and the view is read when
        // the response arrives.
        app.callback2.MyCommentCallback myCommentCallback = this.myCommentFragment.myCommentView;
        MyCommentBean data = commonNewBean.getD();
        myCommentCallback.onMyCommentLoaded(data);
    }

    @Override
    public final void onFail(String msg) {
        this.myCommentFragment.myCommentView.showError(msg);
    }

    public MyCommentCallback(MyCommentFragment myCommentFragment) {
        this.myCommentFragment = myCommentFragment;
    }
}
