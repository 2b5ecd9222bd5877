/*
 * Sends an OlgDetailBean result to the olgDetailView of an OlgDetailFragment: onData passes getD()
 * to onOlgDetailLoaded, and onFail passes the message to showError.
 */
package app.presenter;

import com.prirebex.gamebox.bean.CommonNewBean;
import com.prirebex.gamebox.bean.CommonNewCallBack;
import com.prirebex.gamebox.bean.OlgDetailBean;

public final class OlgDetailCallback extends CommonNewCallBack<CommonNewBean<OlgDetailBean>> {
    public final OlgDetailFragment olgDetailFragment;

    @Override
    public final void onData(CommonNewBean<OlgDetailBean> commonNewBean) {
        // The qualified name avoids a clash with this class's own name, and the view is looked up
        // when the response arrives.
        app.callback2.OlgDetailCallback olgDetailCallback = this.olgDetailFragment.olgDetailView;
        OlgDetailBean data = commonNewBean.getD();
        olgDetailCallback.onOlgDetailLoaded(data);
    }

    @Override
    public final void onFail(String msg) {
        this.olgDetailFragment.olgDetailView.showError(msg);
    }

    public OlgDetailCallback(OlgDetailFragment olgDetailFragment) {
        this.olgDetailFragment = olgDetailFragment;
    }
}
