/*
 * Reports an account-list response to the AccountListCallback of a SaleGameAccountPresenter. On
 * success, getC goes to onAccountListLoaded; on failure, the message goes to showError.
 */
package app.presenter;

import kotlin.jvm.internal.Intrinsics;
import com.prirebex.gamebox.bean.AccountListBean;
import com.prirebex.gamebox.bean.CommonListBean;
import com.prirebex.gamebox.bean.CommonListCallBack;

public final class SaleGameAccountCallBack extends CommonListCallBack<CommonListBean<AccountListBean>> {
    public final SaleGameAccountPresenter saleAccountPresenter;

    @Override
    public final void onFail(String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        this.saleAccountPresenter.saleGameAccountView.showError(msg);
    }

    @Override
    public final void onData(CommonListBean<AccountListBean> commonListBean) {
        Intrinsics.checkNotNullParameter(commonListBean, "t");
        // This CommonListBean response is read through getC, while the CommonListNewBean callbacks
        // read getD.
        this.saleAccountPresenter.saleGameAccountView.onAccountListLoaded(commonListBean.getC());
    }

    public SaleGameAccountCallBack(SaleGameAccountPresenter saleGameAccountPresenter) {
        this.saleAccountPresenter = saleGameAccountPresenter;
    }
}
