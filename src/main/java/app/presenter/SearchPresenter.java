/*
 * Runs game searches. searchGames sends the keyword as val to gamehall/toSearch. It passes the
 * list from the reply's d field to onSearchLoaded, or the failure message to showError. The same
 * SearchCallback also receives hot-search lists through SearchHotListCallBack.
 */
package app.presenter;

import android.content.Context;
import androidx.fragment.app.s_2;

import com.prirebex.gamebox.bean.CommonListNewBean;
import com.prirebex.gamebox.bean.CommonListNewCallBack;
import com.prirebex.gamebox.bean.SearchBean;

import java.util.List;

import app.callback2.SearchCallback;
import app.core.AppContext;
import kotlin.jvm.internal.Intrinsics;
import http.RequestHelper;

public final class SearchPresenter extends s_2 {

    public SearchCallback view;

    public SearchPresenter(SearchCallback searchView) {
        super();
        Intrinsics.checkNotNullParameter(searchView, "searchView");
        view = searchView;
    }

    // 搜索游戏

    public final void searchGames(String keyword) {
        // Only null is rejected; an empty keyword is sent as is.
        Intrinsics.checkNotNullParameter(keyword, "keyword");

        Context context = AppContext.context;
        RequestHelper.request("/yiyou/cdcloud/gamehall/toSearch", "val", keyword).execute(new CommonListNewCallBack<CommonListNewBean<SearchBean>>() {
            @Override
            public void onData(CommonListNewBean<SearchBean> t) {
                Intrinsics.checkNotNullParameter(t, "t");
                // The outer field is read when the reply arrives, so a reassigned view gets the
                // result.
                SearchCallback view = SearchPresenter.this.view;
                List<SearchBean> list = t.getD();
                // A null list throws at this assertion. An empty result reaches onSearchLoaded as
                // an empty list.
                Intrinsics.checkNotNullExpressionValue(list, "t.d");
                view.onSearchLoaded(list);
            }

            @Override
            public void onFail(String msg) {
                Intrinsics.checkNotNullParameter(msg, "msg");
                view.showError(msg);
            }
        });
    }
}
