/*
 * Forwards a message reply to the view of a MsgPresenter: a non-null MsgBean goes to onMsgLoaded
 * and a failure message goes to showError.
 */
package app.presenter;

import app.callback2.MsgCallback;
import com.prirebex.gamebox.bean.CommonNewBean;
import com.prirebex.gamebox.bean.CommonNewCallBack;
import com.prirebex.gamebox.bean.MsgBean;
import kotlin.jvm.internal.Intrinsics;

/**
 * 消息回调
 */
public final class MsgCallBack extends CommonNewCallBack<CommonNewBean<MsgBean>> {
    public final MsgPresenter presenter;

    public MsgCallBack(MsgPresenter msgPresenter) {
        this.presenter = msgPresenter;
    }

    @Override
    public void onData(CommonNewBean<MsgBean> commonNewBean) {
        Intrinsics.checkNotNullParameter(commonNewBean, "t");
        // The view is fetched from the presenter when the reply arrives rather than stored in this
        // callback.
        MsgCallback msgCallback2 = this.presenter.view;
        MsgBean msgBean = commonNewBean.getD();
        // A null payload throws here instead of reaching the view.
        Intrinsics.checkNotNullExpressionValue(msgBean, "t.d");
        msgCallback2.onMsgLoaded(msgBean);
    }

    @Override
    public void onFail(String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        this.presenter.view.showError(msg);
    }
}
