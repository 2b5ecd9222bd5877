/*
 * Holds the DiscountCallback that DiscountCallBack reports to; the constructor rejects a null
 * view, and the class issues no requests itself.
 */
package app.presenter;

import androidx.fragment.app.s_2;
import app.callback2.DiscountCallback;
import kotlin.jvm.internal.Intrinsics;

// 优惠券
public final class DiscountPresenter extends s_2 {

    public DiscountCallback view;

    public DiscountPresenter(DiscountCallback discountView) {
        Intrinsics.checkNotNullParameter(discountView, "discountView");
        this.view = discountView;
    }
}
