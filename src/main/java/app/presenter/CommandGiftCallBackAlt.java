/*
 * Routes a CommandGiftBean response to CommandGiftFragment's view exactly as CommandGiftCallBack
 * does: the getD() data goes to onCommandGiftLoaded, and a failure message goes to showError.
 */
package app.presenter;

import com.prirebex.gamebox.bean.CommandGiftBean;
import com.prirebex.gamebox.bean.CommonNewBean;
import com.prirebex.gamebox.bean.CommonNewCallBack;

public final class CommandGiftCallBackAlt extends CommonNewCallBack<CommonNewBean<CommandGiftBean>> {
    /**
     * The fragment is fixed at construction, but its commandGiftView is read anew each time a
     * callback fires.
     */
    public final CommandGiftFragment commandGiftFragment;

    public CommandGiftCallBackAlt(CommandGiftFragment commandGiftFragment) {
        this.commandGiftFragment = commandGiftFragment;
    }

    @Override
    public final void onData(CommonNewBean<CommandGiftBean> t) {
        this.commandGiftFragment.commandGiftView.onCommandGiftLoaded(t.getD());
    }

    @Override
    public final void onFail(String msg) {
        this.commandGiftFragment.commandGiftView.showError(msg);
    }
}
