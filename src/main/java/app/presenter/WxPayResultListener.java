/*
 * Behaves the same as WxPayPaymentListener: a typed value goes to the presenter's view as a
 * WxPayBean, and a message-code pair goes to onResultPair.
 */
package app.presenter;

import app.callback2.GenericValueListener;
import com.prirebex.gamebox.bean.WxPayBean;

public final class WxPayResultListener implements GenericValueListener {
    public final WxPayPresenter payPresenter;

    public WxPayResultListener(WxPayPresenter presenter) {
        this.payPresenter = presenter;
    }

    @Override
    public final void onTypedValue(Object data, String msg) {
        // A non-WxPayBean value makes this cast throw ClassCastException before the view is
        // reached.
        WxPayBean bean = (WxPayBean) data;
        this.payPresenter.view.onWxPayLoaded(bean);
    }

    @Override
    public final void onStringPair(String msg, String code) {
        this.payPresenter.view.onResultPair(msg, code);
    }
}
