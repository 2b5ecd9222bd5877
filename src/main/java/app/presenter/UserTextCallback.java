package app.presenter;

import app.callback2.GenericValueListener;
import app.callback2.WxPayCallback;
import app.util.Checks;

/**
 * Forwards PayPresenter results to its view. holder.view is read on each call, not captured when
 * this object is built.
 */
public final class UserTextCallback implements GenericValueListener {
    public final PayPresenter holder;

    public UserTextCallback(PayPresenter holder) {
        this.holder = holder;
    }

    @Override
    public void onStringPair(String msg, String code) {
        Checks.checkNotNullParameter(msg, "msg");
        Checks.checkNotNullParameter(code, "code");
        holder.view.onResultPair(msg, code);
    }

    @Override
    public void onSuccess(Object value, String msg) {
        // The cast requires a String value. Any other type throws ClassCastException.
        String s = (String) value;
        Checks.checkNotNullParameter(msg, "msg");
        WxPayCallback view = holder.view;
        Checks.checkNotNull(s);
        view.onPayError(s);
    }
}
