/*
 * Sends a QltjBean result to the commandQltjView of a CommandQltjFragment: onData passes getD() to
 * onQltjLoaded, and onFail passes the message to showError.
 */
package app.presenter;

import com.prirebex.gamebox.bean.CommonNewBean;
import com.prirebex.gamebox.bean.CommonNewCallBack;
import com.prirebex.gamebox.bean.QltjBean;

public final class CommandQltjCallback extends CommonNewCallBack<CommonNewBean<QltjBean>> {
    /**
     * The fragment is stored instead of its view, so a view assigned to commandQltjView after
     * construction still receives the result.
     */
    public final CommandQltjFragment commandQltjFragment;

    @Override
    public final void onData(CommonNewBean<QltjBean> commonNewBean) {
        app.callback2.QltjCallback qltjCallback = this.commandQltjFragment.commandQltjView;
        QltjBean data = commonNewBean.getD();
        qltjCallback.onQltjLoaded(data);
    }

    @Override
    public final void onFail(String msg) {
        this.commandQltjFragment.commandQltjView.showError(msg);
    }

    public CommandQltjCallback(CommandQltjFragment commandQltjFragment) {
        this.commandQltjFragment = commandQltjFragment;
    }
}
