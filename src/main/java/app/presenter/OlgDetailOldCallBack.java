/*
 * Routes a detail response to an OlgDetailOldFragment's pageView: getD() goes to
 * onOlgDetailOldLoaded and the failure message goes to showError, unlike the Now variant, which
 * calls onError.
 */
package app.presenter;

import com.prirebex.gamebox.bean.CommonNewBean;
import com.prirebex.gamebox.bean.CommonNewCallBack;
import com.prirebex.gamebox.bean.OlgDetailOldBean;

public final class OlgDetailOldCallBack extends CommonNewCallBack<CommonNewBean<OlgDetailOldBean>> {

    public final OlgDetailOldFragment owner;

    @Override
    public void onData(CommonNewBean<OlgDetailOldBean> t) {
        owner.pageView.onOlgDetailOldLoaded(t.getD());
    }

    @Override
    public void onFail(String msg) {
        owner.pageView.showError(msg);
    }

    public OlgDetailOldCallBack(OlgDetailOldFragment owner) {
        this.owner = owner;
    }

}
