package app.presenter;

import app.callback2.VoucherHistoryCallback;

/**
 * Holds the view that VoucherHistoryResponseHandler reports the voucher history to.
 */
public final class VoucherHistoryFragment extends BasePresenter {

    public VoucherHistoryCallback view;

    public VoucherHistoryFragment(VoucherHistoryCallback view) {
        this.view = view;
    }
}
