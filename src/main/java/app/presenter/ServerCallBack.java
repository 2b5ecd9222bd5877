/*
 * Forwards a server reply to the view of a ServerPresenter: a non-null ServerBean goes to
 * onServerLoaded and a failure message goes to onError.
 */
package app.presenter;

import app.callback2.ServerCallback;
import com.prirebex.gamebox.bean.CommonNewBean;
import com.prirebex.gamebox.bean.CommonNewCallBack;
import com.prirebex.gamebox.bean.ServerBean;
import kotlin.jvm.internal.Intrinsics;

public final class ServerCallBack extends CommonNewCallBack<CommonNewBean<ServerBean>> {
    public final ServerPresenter presenter;

    public ServerCallBack(ServerPresenter serverPresenter) {
        this.presenter = serverPresenter;
    }

    @Override
    public void onData(CommonNewBean<ServerBean> commonNewBean) {
        Intrinsics.checkNotNullParameter(commonNewBean, "t");
        // The view is read from the presenter when the reply arrives, so the current view receives
        // the result.
        ServerCallback serverCallback = this.presenter.view;
        ServerBean serverBean = commonNewBean.getD();
        // A null payload throws here, before any view call.
        Intrinsics.checkNotNullExpressionValue(serverBean, "t.d");
        serverCallback.onServerLoaded(serverBean);
    }

    @Override
    public void onFail(String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        this.presenter.view.onError(msg);
    }
}
