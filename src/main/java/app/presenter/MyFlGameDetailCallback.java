/*
 * Unwraps the response for one game's detail and passes the MyFlGameDetailBean to the view in
 * MyFlGameDetailFragment. A failure message goes to that view's showError.
 */
package app.presenter;

import com.prirebex.gamebox.bean.CommonNewBean;
import com.prirebex.gamebox.bean.CommonNewCallBack;
import com.prirebex.gamebox.bean.MyFlGameDetailBean;

public final class MyFlGameDetailCallback extends CommonNewCallBack<CommonNewBean<MyFlGameDetailBean>> {
    public final MyFlGameDetailFragment fragment;

    public MyFlGameDetailCallback(MyFlGameDetailFragment myFlGameDetailFragment) {
        this.fragment = myFlGameDetailFragment;
    }

    @Override
    public void onData(CommonNewBean<MyFlGameDetailBean> commonNewBean) {
        app.callback2.MyFlGameDetailCallback myFlGameDetailCallback = this.fragment.view;
        MyFlGameDetailBean data = commonNewBean.getD();
        // The data is passed on even if getD returns null. Nothing checks it here.
        myFlGameDetailCallback.onMyFlGameDetailLoaded(data);
    }

    @Override
    public void onFail(String msg) {
        this.fragment.view.showError(msg);
    }
}
