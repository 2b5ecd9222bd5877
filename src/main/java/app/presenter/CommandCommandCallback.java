/*
 * Sends a CommandCommandBean result to the commandView of a CommandPresenter: onData passes getD()
 * to onCommandCommandLoaded, and onFail passes the message to showError.
 */
package app.presenter;

import com.prirebex.gamebox.bean.CommandCommandBean;
import com.prirebex.gamebox.bean.CommonNewBean;
import com.prirebex.gamebox.bean.CommonNewCallBack;

public final class CommandCommandCallback extends CommonNewCallBack<CommonNewBean<CommandCommandBean>> {

    public final CommandPresenter commandCommandFragment;

    public CommandCommandCallback(CommandPresenter commandCommandFragment) {
        this.commandCommandFragment = commandCommandFragment;
    }

    @Override
    public final void onData(CommonNewBean<CommandCommandBean> commonNewBean) {
        // The qualified name is needed because this class and the view interface in app.callback2
        // share the name CommandCommandCallback.
        app.callback2.CommandCommandCallback commandCallback = commandCommandFragment.commandView;
        CommandCommandBean data = commonNewBean.getD();
        commandCallback.onCommandCommandLoaded(data);
    }

    @Override
    public final void onFail(String message) {
        commandCommandFragment.commandView.showError(message);
    }
}
