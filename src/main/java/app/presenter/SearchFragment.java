/*
 * Runs a keyword search against the game hall and passes the matching SearchBean list, or the
 * failure text, to the SearchCallback held here. RequestHelper builds the request with the keyword
 * as its val parameter. An anonymous CommonListNewCallBack unpacks the response once execute sends
 * the request.
 */
package app.presenter;

import android.content.Context;
import androidx.fragment.app.s_2;

import app.callback2.SearchCallback;
import app.core.AppContext;
import http.RequestBuilder;
import com.prirebex.gamebox.bean.CommonListNewBean;
import com.prirebex.gamebox.bean.CommonListNewCallBack;
import com.prirebex.gamebox.bean.SearchBean;

import java.util.List;
import http.RequestHelper;

public final class SearchFragment extends s_2 {
    public SearchCallback searchView;

    public SearchFragment(SearchCallback searchView) {
        this.searchView = searchView;
    }

    public final void search(String keyword) {
        Context context = AppContext.context;
        // The keyword is not checked or trimmed here, so an empty string is accepted.
        RequestBuilder request = RequestHelper.request("/cdcloudv2/gamehall/toSearch", "val", keyword);
        CommonListNewCallBack<CommonListNewBean<SearchBean>> callback = new CommonListNewCallBack<CommonListNewBean<SearchBean>>() {
            @Override
            public final void onData(CommonListNewBean<SearchBean> t) {
                SearchCallback searchCallback = SearchFragment.this.searchView;
                // The getD() list of this list response is passed straight to onSearchLoaded, with
                // no filtering here.
                List<SearchBean> results = t.getD();
                searchCallback.onSearchLoaded(results);
            }

            @Override
            public final void onFail(String msg) {
                SearchFragment.this.searchView.showError(msg);
            }
        };
        request.execute(callback);
    }
}
