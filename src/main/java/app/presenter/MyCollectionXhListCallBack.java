/*
 * Routes the other kind of collection list response, but its owner is MyCollectionFragment2 rather
 * than MyCollectionFragment. Results go to that owner's myCollectionView field: getD() goes to
 * onCollectionXhLoaded and failures go to showError.
 */
package app.presenter;

import com.prirebex.gamebox.bean.CommonListNewBean;
import com.prirebex.gamebox.bean.CommonListNewCallBack;
import com.prirebex.gamebox.bean.MyCollectionXhBean;

public final class MyCollectionXhListCallBack extends CommonListNewCallBack<CommonListNewBean<MyCollectionXhBean>> {

    public final MyCollectionFragment2 owner;

    @Override
    public void onData(CommonListNewBean<MyCollectionXhBean> t) {
        owner.myCollectionView.onCollectionXhLoaded(t.getD());
    }

    @Override
    public void onFail(String msg) {
        owner.myCollectionView.showError(msg);
    }

    public MyCollectionXhListCallBack(MyCollectionFragment2 owner) {
        this.owner = owner;
    }

}
