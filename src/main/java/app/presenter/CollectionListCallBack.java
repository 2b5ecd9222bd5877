/*
 * Forwards a collection-list reply to the view of a CollectionListHolder: a non-null payload goes
 * to onCollectionListLoaded and a failure message goes to showError. The view is read from the
 * holder when each reply arrives, not captured at construction.
 */
package app.presenter;

import app.callback2.CollectionListCallback;
import com.prirebex.gamebox.bean.CollectionListBean;
import com.prirebex.gamebox.bean.CommonNewBean;
import com.prirebex.gamebox.bean.CommonNewCallBack;
import kotlin.jvm.internal.Intrinsics;

/**
 * 合集列表回调
 */
public final class CollectionListCallBack extends CommonNewCallBack<CommonNewBean<CollectionListBean>> {
    public final CollectionListHolder holder;

    public CollectionListCallBack(CollectionListHolder collectionListHolder) {
        holder = collectionListHolder;
    }

    @Override
    public void onData(CommonNewBean<CollectionListBean> commonNewBean) {
        // A null reply throws here, before any view method is called.
        Intrinsics.checkNotNullParameter(commonNewBean, "t");
        CollectionListCallback collectionListCallback = this.holder.view;
        CollectionListBean d = commonNewBean.getD();
        // Checked before onCollectionListLoaded; failures pass only the message to showError.
        Intrinsics.checkNotNullExpressionValue(d, "t.d");
        collectionListCallback.onCollectionListLoaded(d);
    }

    @Override
    public void onFail(String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        this.holder.view.showError(msg);
    }
}
