/*
 * Forwards a request's result to the QwbkCallback held by a QwbkPresenter. On success, getD goes
 * to onQwbkLoaded; on failure, the message goes to onError.
 */
package app.presenter;

import kotlin.jvm.internal.Intrinsics;
import com.prirebex.gamebox.bean.CommonNewBean;
import com.prirebex.gamebox.bean.CommonNewCallBack;
import com.prirebex.gamebox.bean.QwbkBean;

public final class QwbkCallBack extends CommonNewCallBack<CommonNewBean<QwbkBean>> {
    public final QwbkPresenter qwbkPresenter;

    @Override
    public final void onFail(String msg) {
        // A null message throws here, so onError is not reached with null from this method.
        Intrinsics.checkNotNullParameter(msg, "msg");
        this.qwbkPresenter.qwbkView.onError(msg);
    }

    @Override
    public final void onData(CommonNewBean<QwbkBean> commonNewBean) {
        Intrinsics.checkNotNullParameter(commonNewBean, "t");
        this.qwbkPresenter.qwbkView.onQwbkLoaded(commonNewBean.getD());
    }

    public QwbkCallBack(QwbkPresenter qwbkPresenter) {
        this.qwbkPresenter = qwbkPresenter;
    }
}
