/*
 * Adapts GenericValueListener for WxPayPresenter: a typed value goes to onWxPayLoaded as a
 * WxPayBean, and a message-code pair goes to onResultPair.
 */
package app.presenter;

import app.callback2.GenericValueListener;
import com.prirebex.gamebox.bean.WxPayBean;

public final class WxPayPaymentListener implements GenericValueListener {
    public final WxPayPresenter payPresenter;

    public WxPayPaymentListener(WxPayPresenter presenter) {
        this.payPresenter = presenter;
    }

    @Override
    public final void onTypedValue(Object data, String msg) {
        // The cast throws ClassCastException if data is any other type; a null value passes
        // through to the view.
        WxPayBean bean = (WxPayBean) data;
        this.payPresenter.view.onWxPayLoaded(bean);
    }

    @Override
    public final void onStringPair(String msg, String code) {
        this.payPresenter.view.onResultPair(msg, code);
    }
}
