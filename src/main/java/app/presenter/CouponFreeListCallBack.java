package app.presenter;

import com.prirebex.gamebox.bean.CommonNewBean;
import com.prirebex.gamebox.bean.CommonNewCallBack;
import com.prirebex.gamebox.bean.CouponFreeListBean;

import app.callback2.CouponFreeCallback;
import kotlin.jvm.internal.Intrinsics;

/**
 * Passes the free coupon list reply to CouponFreeListPresenter's view. On success the payload in d
 * goes to onCouponFreeLoaded, and on failure the message goes to showError.
 */
public final class CouponFreeListCallBack extends CommonNewCallBack<CommonNewBean<CouponFreeListBean>> {
    public final CouponFreeListPresenter presenter;

    public CouponFreeListCallBack(CouponFreeListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onData(CommonNewBean<CouponFreeListBean> t) {
        Intrinsics.checkNotNullParameter(t, "t");
        // The view is read from the presenter when the reply arrives.
        CouponFreeCallback view = presenter.view;
        Object obj = t.getD();
        // A null d throws before the view is called. The payload is stored as Object and cast to
        // CouponFreeListBean.
        Intrinsics.checkNotNullExpressionValue(obj, "t.d");
        view.onCouponFreeLoaded((CouponFreeListBean) obj);
    }

    @Override
    public void onFail(String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        presenter.view.showError(msg);
    }
}
