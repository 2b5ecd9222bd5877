package app.presenter;

import androidx.fragment.app.s_2;

import app.callback2.AccountTradeCallback;
import app.util.Checks;

/**
 * Holds the view that AccountTradeListCallBack reads on each trade response or failure.
 */
public final class AccountTradeListPresenter extends s_2 {

    public AccountTradeCallback view;

    public AccountTradeListPresenter(AccountTradeCallback accountTradeListView) {
        super();
        Checks.checkNotNullParameter(accountTradeListView, "accountTradeListView");
        view = accountTradeListView;
    }

}
