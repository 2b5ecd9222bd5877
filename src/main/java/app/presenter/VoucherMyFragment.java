/*
 * Stores the VoucherMyCallback given at construction in the public pageView field and adds no
 * behaviour of its own.
 */
package app.presenter;

import androidx.fragment.app.s_2;
import app.callback2.VoucherMyCallback;

public final class VoucherMyFragment extends s_2 {

    public VoucherMyCallback pageView;

    public VoucherMyFragment(VoucherMyCallback voucherMyView) {
        this.pageView = voucherMyView;
    }

}
