/*
 * Routes a detail response to an OlgDetailNowFragment's pageView, passing getD() to
 * onOlgDetailNowLoaded. Failures go to onError here, not to the showError used by most sibling
 * callbacks.
 */
package app.presenter;

import com.prirebex.gamebox.bean.CommonNewBean;
import com.prirebex.gamebox.bean.CommonNewCallBack;
import com.prirebex.gamebox.bean.OlgDetailNowBean;

public final class OlgDetailNowCallBack extends CommonNewCallBack<CommonNewBean<OlgDetailNowBean>> {

    public final OlgDetailNowFragment owner;

    @Override
    public void onData(CommonNewBean<OlgDetailNowBean> t) {
        owner.pageView.onOlgDetailNowLoaded(t.getD());
    }

    @Override
    public void onFail(String msg) {
        owner.pageView.onError(msg);
    }

    public OlgDetailNowCallBack(OlgDetailNowFragment owner) {
        this.owner = owner;
    }

}
