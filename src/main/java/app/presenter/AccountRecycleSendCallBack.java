/*
 * Relays the outcome of the request that AccountRecycleSendPresenter submits: a parsed response
 * goes to the presenter's TitleCallback through onTitle, and a failure message goes to its
 * showError.
 */
package app.presenter;

import com.prirebex.gamebox.bean.CommonBean;
import com.prirebex.gamebox.bean.CommonCallBack;

public final class AccountRecycleSendCallBack extends CommonCallBack<CommonBean<Object>> {
    /**
     * The view is looked up through this presenter when a callback fires, so replacing
     * accountRecycleSendView beforehand redirects the result.
     */
    public final AccountRecycleSendPresenter accountRecycleSendFragment;

    public AccountRecycleSendCallBack(AccountRecycleSendPresenter presenter) {
        this.accountRecycleSendFragment = presenter;
    }

    @Override
    public final void onData(CommonBean<Object> t) {
        this.accountRecycleSendFragment.accountRecycleSendView.onTitle(t.getB());
    }

    @Override
    public final void onFail(String msg) {
        this.accountRecycleSendFragment.accountRecycleSendView.showError(msg);
    }
}
