package app.presenter;

import androidx.fragment.app.s_2;
import app.callback2.AccountListCallback;
import app.checks.Checks;

public final class SaleGameAccountPresenter extends s_2 {
    public AccountListCallback saleGameAccountView;

    /**
     * Public and non-final, so replacing the view redirects results still in flight.
     */
    public SaleGameAccountPresenter(AccountListCallback accountListCallback) {
        Checks.checkNotNullParameter(accountListCallback, "saleGameAccountView");
        this.saleGameAccountView = accountListCallback;
    }
}
