package app.presenter;

import app.callback2.VoucherMyCallback;

/**
 * Holds the view that result callbacks report to. The field is not final.
 */
public final class VoucherMyFragment extends BasePresenter {

    public VoucherMyCallback pageView;

    public VoucherMyFragment(VoucherMyCallback voucherMyView) {
        this.pageView = voucherMyView;
    }

}
