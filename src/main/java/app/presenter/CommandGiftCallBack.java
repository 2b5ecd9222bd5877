/*
 * Routes a CommandGiftBean response to the CommandGiftCallback held by CommandGiftFragment: the
 * getD() data goes to onCommandGiftLoaded, and a failure message goes to showError.
 */
package app.presenter;

import com.prirebex.gamebox.bean.CommandGiftBean;
import com.prirebex.gamebox.bean.CommonNewBean;
import com.prirebex.gamebox.bean.CommonNewCallBack;

public final class CommandGiftCallBack extends CommonNewCallBack<CommonNewBean<CommandGiftBean>> {
    public final CommandGiftFragment commandGiftFragment;

    public CommandGiftCallBack(CommandGiftFragment commandGiftFragment) {
        this.commandGiftFragment = commandGiftFragment;
    }

    @Override
    public final void onData(CommonNewBean<CommandGiftBean> t) {
        // The view is looked up through the fragment on each call, so a replaced commandGiftView
        // field takes effect.
        this.commandGiftFragment.commandGiftView.onCommandGiftLoaded(t.getD());
    }

    @Override
    public final void onFail(String msg) {
        this.commandGiftFragment.commandGiftView.showError(msg);
    }
}
