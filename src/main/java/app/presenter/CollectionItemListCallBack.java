/*
 * Passes the collection item list reply to CollectionItemPresenter's view. The list in d goes to
 * onCollectionItemsLoaded, and a failure message goes to showError.
 */
package app.presenter;

import com.prirebex.gamebox.bean.CollectionItemBean;
import com.prirebex.gamebox.bean.CommonListNewBean;
import com.prirebex.gamebox.bean.CommonListNewCallBack;

import java.util.List;

import app.callback2.CollectionItemListCallback;
import kotlin.jvm.internal.Intrinsics;

public final class CollectionItemListCallBack extends CommonListNewCallBack<CommonListNewBean<CollectionItemBean>> {
    public final CollectionItemPresenter presenter;

    public CollectionItemListCallBack(CollectionItemPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onData(CommonListNewBean<CollectionItemBean> t) {
        Intrinsics.checkNotNullParameter(t, "t");
        CollectionItemListCallback view = presenter.view;
        // The view is taken from the presenter at delivery time.
        List<CollectionItemBean> list = t.getD();
        // A null list throws at this assertion. An empty list is passed on unchanged.
        Intrinsics.checkNotNullExpressionValue(list, "t.d");
        view.onCollectionItemsLoaded(list);
    }

    @Override
    public void onFail(String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        presenter.view.showError(msg);
    }
}
