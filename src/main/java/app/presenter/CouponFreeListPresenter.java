package app.presenter;

import androidx.fragment.app.s_2;
import app.callback2.CouponFreeCallback;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the view that CouponFreeListCallBack reports to. The constructor rejects null, and this
 * class declares no request methods.
 */
public final class CouponFreeListPresenter extends s_2 {

    public CouponFreeCallback view;

    public CouponFreeListPresenter(CouponFreeCallback couponFreeListView) {
        super();
        Intrinsics.checkNotNullParameter(couponFreeListView, "couponFreeListView");
        view = couponFreeListView;
    }

}
