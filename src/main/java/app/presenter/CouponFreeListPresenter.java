package app.presenter;

import app.callback2.CouponFreeCallback;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the view that CouponFreeListCallBack reads on each coupon response or failure.
 */
public final class CouponFreeListPresenter extends BasePresenter {

    public CouponFreeCallback view;

    public CouponFreeListPresenter(CouponFreeCallback couponFreeListView) {
        super();
        Intrinsics.checkNotNullParameter(couponFreeListView, "couponFreeListView");
        view = couponFreeListView;
    }

}
