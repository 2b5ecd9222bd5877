/*
 * Receives the account-detail response and passes it to the view held by AccountDetailFragment. On
 * success the view gets the bean's data; on failure it gets the error message.
 */
package app.presenter;

import com.prirebex.gamebox.bean.AccountDetailBean;
import com.prirebex.gamebox.bean.CommonBean;
import com.prirebex.gamebox.bean.CommonCallBack;

public final class AccountDetailCallback extends CommonCallBack<CommonBean<AccountDetailBean>> {
    public final AccountDetailFragment fragment;

    public AccountDetailCallback(AccountDetailFragment accountDetailFragment) {
        this.fragment = accountDetailFragment;
    }

    @Override
    public void onData(CommonBean<AccountDetailBean> commonBean) {
        app.callback2.AccountDetailCallback accountDetailCallback = this.fragment.accountDetailView;
        // getC unwraps the payload from the response bean. This bean type uses getC, while the
        // CommonNewBean callbacks use getD.
        AccountDetailBean data = commonBean.getC();
        accountDetailCallback.onAccountDetailLoaded(data);
    }

    @Override
    public void onFail(String msg) {
        this.fragment.accountDetailView.showError(msg);
    }
}
