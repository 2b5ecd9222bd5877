package app.presenter;

import app.callback2.ToastCallback;

public final class AccountPresenter extends BasePresenter {
    public ToastCallback view;

    /**
     * Stored without a null check, although both error forwarders dereference it later.
     */
    public AccountPresenter(ToastCallback toastCallback) {
        this.view = toastCallback;
    }
}
