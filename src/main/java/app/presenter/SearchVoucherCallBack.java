/*
 * Forwards a voucher game search result to SearchVoucherGamePresenter's view: the list response's
 * getC() value goes to onSearchVoucherGamesLoaded, and a failure message goes to showError.
 */
package app.presenter;

import com.prirebex.gamebox.bean.CommonListBean;
import com.prirebex.gamebox.bean.CommonListCallBack;
import com.prirebex.gamebox.bean.SearchVoucherGameBean;

public final class SearchVoucherCallBack extends CommonListCallBack<CommonListBean<SearchVoucherGameBean>> {
    public final SearchVoucherGamePresenter searchVoucherFragment;

    public SearchVoucherCallBack(SearchVoucherGamePresenter presenter) {
        this.searchVoucherFragment = presenter;
    }

    @Override
    public final void onData(CommonListBean<SearchVoucherGameBean> t) {
        // This list bean's data is read with getC(), not getD() as in the CommonNew callbacks.
        this.searchVoucherFragment.view.onSearchVoucherGamesLoaded(t.getC());
    }

    @Override
    public final void onFail(String msg) {
        this.searchVoucherFragment.view.showError(msg);
    }
}
