/*
 * Sends a CommandPicBean result to the commandPicView of a CommandPicFragment: onData passes
 * getD() to onCommandPicLoaded, and onFail passes the message to showError.
 */
package app.presenter;

import com.prirebex.gamebox.bean.CommandPicBean;
import com.prirebex.gamebox.bean.CommonNewBean;
import com.prirebex.gamebox.bean.CommonNewCallBack;

public final class CommandPicCallback extends CommonNewCallBack<CommonNewBean<CommandPicBean>> {
    public final CommandPicFragment commandPicFragment;

    @Override
    public final void onData(CommonNewBean<CommandPicBean> commonNewBean) {
        // The qualified name avoids a clash with this class's own name, and the view is looked up
        // when the response arrives.
        app.callback2.CommandPicCallback commandPicCallback = this.commandPicFragment.commandPicView;
        CommandPicBean data = commonNewBean.getD();
        commandPicCallback.onCommandPicLoaded(data);
    }

    @Override
    public final void onFail(String msg) {
        this.commandPicFragment.commandPicView.showError(msg);
    }

    public CommandPicCallback(CommandPicFragment commandPicFragment) {
        this.commandPicFragment = commandPicFragment;
    }
}
