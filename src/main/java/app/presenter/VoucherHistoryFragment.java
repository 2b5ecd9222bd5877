package app.presenter;

import androidx.fragment.app.s_2;
import app.callback2.VoucherHistoryCallback;

/**
 * Holds the view that VoucherHistoryResponseHandler reports the voucher history to.
 */
public final class VoucherHistoryFragment extends s_2 {

    public VoucherHistoryCallback view;

    public VoucherHistoryFragment(VoucherHistoryCallback view) {
        this.view = view;
    }
}
