package app.presenter;

import androidx.fragment.app.s_2;

import app.callback2.CouponFreeCallback;
import app.util.Checks;

/**
 * Holds the view that CouponFreeListCallBack reads on each coupon response or failure.
 */
public final class CouponFreeListPresenter extends s_2 {

    public CouponFreeCallback view;

    public CouponFreeListPresenter(CouponFreeCallback couponFreeListView) {
        super();
        Checks.checkNotNullParameter(couponFreeListView, "couponFreeListView");
        view = couponFreeListView;
    }

}
