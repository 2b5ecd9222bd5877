/*
 * Passes the sale-game list from a CommonListBean to the sale list view of SaleGameListFragment. A
 * failure goes to that view's showError.
 */
package app.presenter;

import com.prirebex.gamebox.bean.CommonListBean;
import com.prirebex.gamebox.bean.CommonListCallBack;
import com.prirebex.gamebox.bean.SaleGameListBean;

import java.util.List;

public final class SaleGameListCallback extends CommonListCallBack<CommonListBean<SaleGameListBean>> {
    public final SaleGameListFragment fragment;

    public SaleGameListCallback(SaleGameListFragment saleGameListFragment) {
        this.fragment = saleGameListFragment;
    }

    @Override
    public void onData(CommonListBean<SaleGameListBean> commonListBean) {
        app.callback2.SaleGameListCallback saleGameListCallback = this.fragment.saleGameListView;
        // This bean type exposes its list through getC.
        List<SaleGameListBean> data = commonListBean.getC();
        saleGameListCallback.onSaleGamesLoaded(data);
    }

    @Override
    public void onFail(String msg) {
        this.fragment.saleGameListView.showError(msg);
    }
}
