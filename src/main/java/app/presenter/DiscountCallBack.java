/*
 * Forwards a discount reply to the view of a DiscountPresenter: a non-null DiscountBean goes to
 * onDiscountLoaded and a failure message goes to showError.
 */
package app.presenter;

import app.callback2.DiscountCallback;
import com.prirebex.gamebox.bean.CommonNewBean;
import com.prirebex.gamebox.bean.CommonNewCallBack;
import com.prirebex.gamebox.bean.DiscountBean;
import kotlin.jvm.internal.Intrinsics;

/**
 * 优惠券回调
 */
public final class DiscountCallBack extends CommonNewCallBack<CommonNewBean<DiscountBean>> {
    public final DiscountPresenter presenter;

    public DiscountCallBack(DiscountPresenter discountPresenter) {
        this.presenter = discountPresenter;
    }

    @Override
    public void onData(CommonNewBean<DiscountBean> commonNewBean) {
        Intrinsics.checkNotNullParameter(commonNewBean, "t");
        // The view is read from the presenter when the reply arrives, so a later reassignment of
        // presenter.view takes effect.
        DiscountCallback discountCallback = this.presenter.view;
        DiscountBean discountBean = commonNewBean.getD();
        // A null payload throws here, before any view call.
        Intrinsics.checkNotNullExpressionValue(discountBean, "t.d");
        discountCallback.onDiscountLoaded(discountBean);
    }

    @Override
    public void onFail(String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        this.presenter.view.showError(msg);
    }
}
