/*
 * Delivers hot-search entries to SearchPresenter's view through onSearchHotLoaded. That view also
 * receives searchGames results. Failures go to showError.
 */
package app.presenter;

import com.prirebex.gamebox.bean.CommonListNewBean;
import com.prirebex.gamebox.bean.CommonListNewCallBack;
import com.prirebex.gamebox.bean.SearchHotBean;

import java.util.List;

import app.callback2.SearchCallback;
import kotlin.jvm.internal.Intrinsics;

public final class SearchHotListCallBack extends CommonListNewCallBack<CommonListNewBean<SearchHotBean>> {
    public final SearchPresenter presenter;

    public SearchHotListCallBack(SearchPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onData(CommonListNewBean<SearchHotBean> t) {
        Intrinsics.checkNotNullParameter(t, "t");
        // The view is read from the presenter when the reply arrives.
        SearchCallback view = presenter.view;
        List<SearchHotBean> list = t.getD();
        // A null list throws here rather than reaching the view. An empty list is passed through.
        Intrinsics.checkNotNullExpressionValue(list, "t.d");
        view.onSearchHotLoaded(list);
    }

    @Override
    public void onFail(String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        presenter.view.showError(msg);
    }
}
