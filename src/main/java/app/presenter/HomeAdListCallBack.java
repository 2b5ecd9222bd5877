/*
 * Routes a home ad list response to a HomeAdFragment's pageView: getD() goes to onHomeAdsLoaded
 * and a failure message goes to showError. The owner is fixed, but pageView is read again on each
 * call.
 */
package app.presenter;

import com.prirebex.gamebox.bean.CommonListNewBean;
import com.prirebex.gamebox.bean.CommonListNewCallBack;
import com.prirebex.gamebox.bean.HomeAdBean;

public final class HomeAdListCallBack extends CommonListNewCallBack<CommonListNewBean<HomeAdBean>> {

    public final HomeAdFragment owner;

    @Override
    public void onData(CommonListNewBean<HomeAdBean> t) {
        owner.pageView.onHomeAdsLoaded(t.getD());
    }

    @Override
    public void onFail(String msg) {
        owner.pageView.showError(msg);
    }

    public HomeAdListCallBack(HomeAdFragment owner) {
        this.owner = owner;
    }

}
