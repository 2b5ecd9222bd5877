package app.presenter;

import app.checks.Checks;
import com.prirebex.gamebox.bean.CommonListNewBean;
import com.prirebex.gamebox.bean.CommonListNewCallBack;
import com.prirebex.gamebox.bean.GameDetailOpenServerBean;

/**
 * List-shaped counterpart of the single-object callbacks. getD() of the list envelope goes
 * straight to onOpenServerLoaded.
 */
public final class OpenServerCallBack extends CommonListNewCallBack<CommonListNewBean<GameDetailOpenServerBean>> {
    public final OpenServerPresenter openServerPresenter;

    @Override
    public final void onFail(String msg) {
        Checks.checkNotNullParameter(msg, "msg");
        // The failure message is passed on unchanged.
        this.openServerPresenter.openServerView.onError(msg);
    }

    @Override
    public final void onData(CommonListNewBean<GameDetailOpenServerBean> commonListNewBean) {
        Checks.checkNotNullParameter(commonListNewBean, "t");
        this.openServerPresenter.openServerView.onOpenServerLoaded(commonListNewBean.getD());
    }

    public OpenServerCallBack(OpenServerPresenter openServerPresenter) {
        this.openServerPresenter = openServerPresenter;
    }
}
