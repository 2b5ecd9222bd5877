/*
 * Holds the ToastCallback view that ErrorForwarder and ErrorForwarderOther read to report
 * messages.
 */
package app.presenter;

import androidx.fragment.app.s_2;
import app.callback2.ToastCallback;

public final class AccountPresenter extends s_2 {
    public ToastCallback view;

    public AccountPresenter(ToastCallback toastCallback) {
        this.view = toastCallback;
    }
}
