/*
 * Forwards the collected-games reply to the list view held by MyCollectionGameFragment: the body's
 * getD goes to onCollectionGameListLoaded, and a failure message goes to showError.
 */
package app.presenter;

import com.prirebex.gamebox.bean.CommonListNewBean;
import com.prirebex.gamebox.bean.CommonListNewCallBack;
import com.prirebex.gamebox.bean.MyCollectionGameBean;
import kotlin.jvm.internal.Intrinsics;

/**
 * Gives the collected games to the view; a failure passes its message to showError.
 */
public final class MyCollectionGameCallback extends CommonListNewCallBack<CommonListNewBean<MyCollectionGameBean>> {

    public final MyCollectionGameFragment holder;

    public MyCollectionGameCallback(MyCollectionGameFragment holder) {
        this.holder = holder;
    }

    @Override
    public void onData(CommonListNewBean<MyCollectionGameBean> t) {
        // Both methods reject a null argument with an exception before anything reaches the view.
        Intrinsics.checkNotNullParameter(t, "t");
        holder.view.onCollectionGameListLoaded(t.getD());
    }

    @Override
    public void onFail(String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        holder.view.showError(msg);
    }
}
