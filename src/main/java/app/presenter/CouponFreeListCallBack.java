package app.presenter;

import com.prirebex.gamebox.bean.CommonNewBean;
import com.prirebex.gamebox.bean.CommonNewCallBack;
import com.prirebex.gamebox.bean.CouponFreeListBean;

import app.callback2.CouponFreeCallback;
import app.util.Checks;

/**
 * Delivers a single CouponFreeListBean, not a list, to the presenter's view.
 */
public final class CouponFreeListCallBack extends CommonNewCallBack<CommonNewBean<CouponFreeListBean>> {
    public final CouponFreeListPresenter presenter;

    public CouponFreeListCallBack(CouponFreeListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onData(CommonNewBean<CouponFreeListBean> t) {
        Checks.checkNotNullParameter(t, "t");
        CouponFreeCallback view = presenter.view;
        Object obj = t.getD();
        Checks.checkNotNullExpressionValue(obj, "t.d");
        // The value is held as Object, so a payload of another type fails this cast with
        // ClassCastException.
        view.onCouponFreeLoaded((CouponFreeListBean) obj);
    }

    @Override
    public void onFail(String msg) {
        Checks.checkNotNullParameter(msg, "msg");
        presenter.view.showError(msg);
    }
}
