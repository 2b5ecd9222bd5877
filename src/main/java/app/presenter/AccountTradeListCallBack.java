/*
 * Passes the account trade list reply to AccountTradeListPresenter's view. On success the payload
 * in d goes to onAccountTradeLoaded, and on failure the message goes to showError.
 */
package app.presenter;

import com.prirebex.gamebox.bean.AccountTradeListBean;
import com.prirebex.gamebox.bean.CommonNewBean;
import com.prirebex.gamebox.bean.CommonNewCallBack;

import app.callback2.AccountTradeCallback;
import kotlin.jvm.internal.Intrinsics;

public final class AccountTradeListCallBack extends CommonNewCallBack<CommonNewBean<AccountTradeListBean>> {
    public final AccountTradeListPresenter presenter;

    public AccountTradeListCallBack(AccountTradeListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onData(CommonNewBean<AccountTradeListBean> t) {
        Intrinsics.checkNotNullParameter(t, "t");
        // The view is read from the presenter when the reply arrives, so a view reassigned in the
        // meantime receives it.
        AccountTradeCallback view = presenter.view;
        Object obj = t.getD();
        // A null d throws here before the view is called. The payload is held as Object and cast
        // back to AccountTradeListBean.
        Intrinsics.checkNotNullExpressionValue(obj, "t.d");
        view.onAccountTradeLoaded((AccountTradeListBean) obj);
    }

    @Override
    public void onFail(String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        presenter.view.showError(msg);
    }
}
