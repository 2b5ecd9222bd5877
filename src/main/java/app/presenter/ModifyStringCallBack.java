/*
 * Reports a request's outcome to AccountSalePresenter's view: a successful response's getB() value
 * goes to the view's onError, and a failure message goes to showError.
 */
package app.presenter;

import com.prirebex.gamebox.bean.CommonNewBean;
import com.prirebex.gamebox.bean.CommonNewCallBack;

public final class ModifyStringCallBack extends CommonNewCallBack<CommonNewBean<Object>> {
    public final AccountSalePresenter modifyFragment;

    public ModifyStringCallBack(AccountSalePresenter presenter) {
        this.modifyFragment = presenter;
    }

    @Override
    public final void onData(CommonNewBean<Object> t) {
        this.modifyFragment.view.onError(t.getB());
    }

    @Override
    public final void onFail(String msg) {
        this.modifyFragment.view.showError(msg);
    }
}
