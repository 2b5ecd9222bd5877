/*
 * Forwards a list response to the view field of a CommandFreshFragment. On success, getD goes to
 * onCommandListLoaded; on failure, the message goes to showError.
 */
package app.presenter;

import kotlin.jvm.internal.Intrinsics;
import com.prirebex.gamebox.bean.CommandListBean;
import com.prirebex.gamebox.bean.CommonListNewBean;
import com.prirebex.gamebox.bean.CommonListNewCallBack;

public final class CommandListCallBack extends CommonListNewCallBack<CommonListNewBean<CommandListBean>> {
    public final CommandFreshFragment commandListPresenter;

    @Override
    public final void onData(CommonListNewBean<CommandListBean> commonListNewBean) {
        // The null check runs first, so a null response throws without the view being called.
        Intrinsics.checkNotNullParameter(commonListNewBean, "t");
        this.commandListPresenter.view.onCommandListLoaded(commonListNewBean.getD());
    }

    @Override
    public final void onFail(String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        this.commandListPresenter.view.showError(msg);
    }

    public CommandListCallBack(CommandFreshFragment commandFreshFragment) {
        this.commandListPresenter = commandFreshFragment;
    }
}
