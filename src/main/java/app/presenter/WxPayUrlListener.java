/*
 * Adapts GenericValueListener for WxPayPresenter by treating the typed value as text, which goes
 * to onPayError; a message-code pair goes to onResultPair.
 */
package app.presenter;

import app.callback2.GenericValueListener;

import java.util.Objects;

public final class WxPayUrlListener implements GenericValueListener {
    public final WxPayPresenter payPresenter;

    public WxPayUrlListener(WxPayPresenter presenter) {
        this.payPresenter = presenter;
    }

    @Override
    public final void onTypedValue(Object data, String msg) {
        String text = (String) data;
        // A null value throws NullPointerException here, before the view is called.
        Objects.requireNonNull(text);
        this.payPresenter.view.onPayError(text);
    }

    @Override
    public final void onStringPair(String msg, String code) {
        this.payPresenter.view.onResultPair(msg, code);
    }
}
