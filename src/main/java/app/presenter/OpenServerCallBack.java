/*
 * Passes a server-list response to the OpenServerListCallback of an OpenServerPresenter. On
 * success, the getD value goes to onOpenServerLoaded; on failure, the message goes to onError.
 */
package app.presenter;

import kotlin.jvm.internal.Intrinsics;
import com.prirebex.gamebox.bean.CommonListNewBean;
import com.prirebex.gamebox.bean.CommonListNewCallBack;
import com.prirebex.gamebox.bean.GameDetailOpenServerBean;

public final class OpenServerCallBack extends CommonListNewCallBack<CommonListNewBean<GameDetailOpenServerBean>> {
    /**
     * The view is looked up through this presenter on every call, so whatever openServerView holds
     * at that time receives each result.
     */
    public final OpenServerPresenter openServerPresenter;

    @Override
    public final void onFail(String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        this.openServerPresenter.openServerView.onError(msg);
    }

    @Override
    public final void onData(CommonListNewBean<GameDetailOpenServerBean> commonListNewBean) {
        Intrinsics.checkNotNullParameter(commonListNewBean, "t");
        this.openServerPresenter.openServerView.onOpenServerLoaded(commonListNewBean.getD());
    }

    public OpenServerCallBack(OpenServerPresenter openServerPresenter) {
        this.openServerPresenter = openServerPresenter;
    }
}
