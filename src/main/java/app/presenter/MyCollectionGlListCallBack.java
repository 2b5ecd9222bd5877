/*
 * Routes one kind of collection list response to a MyCollectionFragment's pageView. getD() from
 * the list bean goes to onCollectionGlLoaded, and any failure message goes to showError.
 */
package app.presenter;

import com.prirebex.gamebox.bean.CommonListNewBean;
import com.prirebex.gamebox.bean.CommonListNewCallBack;
import com.prirebex.gamebox.bean.MyCollectionGlBean;

public final class MyCollectionGlListCallBack extends CommonListNewCallBack<CommonListNewBean<MyCollectionGlBean>> {

    public final MyCollectionFragment owner;

    @Override
    public void onData(CommonListNewBean<MyCollectionGlBean> t) {
        owner.pageView.onCollectionGlLoaded(t.getD());
    }

    @Override
    public void onFail(String msg) {
        owner.pageView.showError(msg);
    }

    public MyCollectionGlListCallBack(MyCollectionFragment owner) {
        this.owner = owner;
    }

}
