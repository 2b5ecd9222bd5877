/*
 * Adapts GenericValueListener replies into calls on the WxPayCallback held by a WxPayPresenter.
 */
package app.presenter;

import app.callback2.GenericValueListener;
import app.callback2.WxPayCallback;

public final class ResultCallbackAdapter implements GenericValueListener {
    public final WxPayPresenter owner;

    public ResultCallbackAdapter(WxPayPresenter wxPayPresenter) {
        this.owner = wxPayPresenter;
    }

    @Override
    public void onStringPair(String msg, String code) {
        // Both strings go to the view in the order they arrive.
        this.owner.view.onResultPair(msg, code);
    }

    @Override
    public void onTypedValue(Object obj, String msg) {
        // The typed value must be a String, or the cast throws. That string is passed to
        // onPayError.
        String value = (String) obj;
        WxPayCallback wxPayCallback = this.owner.view;
        wxPayCallback.onPayError(value);
    }
}
