/*
 * Holds the view that AccountTradeListCallBack reports to. The constructor rejects a null view,
 * and this class declares no request methods.
 */
package app.presenter;

import androidx.fragment.app.s_2;
import app.callback2.AccountTradeCallback;
import kotlin.jvm.internal.Intrinsics;

public final class AccountTradeListPresenter extends s_2 {

    public AccountTradeCallback view;

    public AccountTradeListPresenter(AccountTradeCallback accountTradeListView) {
        super();
        Intrinsics.checkNotNullParameter(accountTradeListView, "accountTradeListView");
        view = accountTradeListView;
    }

}
