/*
 * Routes a banner list response to the view of a CommandBannerFragment. On success the list bean's
 * getD() goes to onCommandBannersLoaded; on failure the message goes to showError.
 */
package app.presenter;

import com.prirebex.gamebox.bean.CommandBannerBean;
import com.prirebex.gamebox.bean.CommonListNewBean;
import com.prirebex.gamebox.bean.CommonListNewCallBack;

public final class CommandBannerListCallBack extends CommonListNewCallBack<CommonListNewBean<CommandBannerBean>> {

    /**
     * The owner's pageView is read on each callback, so whichever view is assigned at that moment
     * gets the result.
     */
    public final CommandBannerFragment owner;

    @Override
    public void onData(CommonListNewBean<CommandBannerBean> t) {
        owner.pageView.onCommandBannersLoaded(t.getD());
    }

    @Override
    public void onFail(String msg) {
        owner.pageView.showError(msg);
    }

    public CommandBannerListCallBack(CommandBannerFragment owner) {
        this.owner = owner;
    }

}
