package app.presenter;

import app.callback2.DiscountCallback;
import kotlin.jvm.internal.Intrinsics;

// 优惠券
public final class DiscountPresenter extends BasePresenter {

    /**
     * Read by DiscountCallBack when each reply arrives; checked for null on construction.
     */
    public DiscountCallback view;

    public DiscountPresenter(DiscountCallback discountView) {
        Intrinsics.checkNotNullParameter(discountView, "discountView");
        this.view = discountView;
    }
}
