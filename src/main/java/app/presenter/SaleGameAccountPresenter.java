/*
 * Holds the view that SaleGameAccountCallBack delivers account lists and errors to, and the
 * constructor throws if that view is null.
 */
package app.presenter;

import androidx.fragment.app.s_2;
import app.callback2.AccountListCallback;
import kotlin.jvm.internal.Intrinsics;

public final class SaleGameAccountPresenter extends s_2 {
    public AccountListCallback saleGameAccountView;

    public SaleGameAccountPresenter(AccountListCallback accountListCallback) {
        Intrinsics.checkNotNullParameter(accountListCallback, "saleGameAccountView");
        this.saleGameAccountView = accountListCallback;
    }
}
