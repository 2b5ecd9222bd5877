/*
 * Passes the command list in a list-response bean to the view stored in CommandFreshFragment2. A
 * failure message goes to that view's showError.
 */
package app.presenter;

import com.prirebex.gamebox.bean.CommandListBean;
import com.prirebex.gamebox.bean.CommonListNewBean;
import com.prirebex.gamebox.bean.CommonListNewCallBack;

import java.util.List;

public final class CommandListCallback extends CommonListNewCallBack<CommonListNewBean<CommandListBean>> {
    public final CommandFreshFragment2 fragment;

    public CommandListCallback(CommandFreshFragment2 commandFreshFragment2) {
        this.fragment = commandFreshFragment2;
    }

    @Override
    public void onData(CommonListNewBean<CommandListBean> commonListNewBean) {
        // The fragment's field type, app.callback2.CommandListCallback, is a different type from
        // this class of the same simple name in app.presenter.
        app.callback2.CommandListCallback commandListCallback = this.fragment.commandFreshView;
        // getD returns the whole list. The list is passed on unchanged, even when it is empty.
        List<CommandListBean> data = commonListNewBean.getD();
        commandListCallback.onCommandListLoaded(data);
    }

    @Override
    public void onFail(String msg) {
        this.fragment.commandFreshView.showError(msg);
    }
}
