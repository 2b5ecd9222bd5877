/*
 * Does the same routing as CommandBannerListCallBack, but for a CommandBannerFragment2. Results go
 * to that owner's commandBannerView field instead of a pageView field: getD() goes to
 * onCommandBannersLoaded and the failure message goes to showError.
 */
package app.presenter;

import com.prirebex.gamebox.bean.CommandBannerBean;
import com.prirebex.gamebox.bean.CommonListNewBean;
import com.prirebex.gamebox.bean.CommonListNewCallBack;

public final class CommandBannerListRetryCallBack extends CommonListNewCallBack<CommonListNewBean<CommandBannerBean>> {

    /**
     * commandBannerView is read from this owner on each callback, not captured when the callback
     * is constructed.
     */
    public final CommandBannerFragment2 owner;

    @Override
    public void onData(CommonListNewBean<CommandBannerBean> t) {
        owner.commandBannerView.onCommandBannersLoaded(t.getD());
    }

    @Override
    public void onFail(String msg) {
        owner.commandBannerView.showError(msg);
    }

    public CommandBannerListRetryCallBack(CommandBannerFragment2 owner) {
        this.owner = owner;
    }

}
