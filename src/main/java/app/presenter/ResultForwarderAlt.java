package app.presenter;

import app.callback2.GenericValueListener;
import app.callback2.WxPayCallback;
import app.checks.Checks;

public final class ResultForwarderAlt implements GenericValueListener {
    public final WxPayPresenter inner;

    @Override
    public final void onStringPair(String msg, String code) {
        Checks.checkNotNullParameter(msg, "msg");
        Checks.checkNotNullParameter(code, "code");
        // code travels with msg to onResultPair, unlike in the account forwarders.
        this.inner.view.onResultPair(msg, code);
    }

    @Override
    public final void onTypedValue(Object result, String msg) {
        // Same as ResultForwarder: non-String results throw on the cast, null fails checkNotNull,
        // and msg is never forwarded.
        String data = (String) result;
        Checks.checkNotNullParameter(msg, "msg");
        WxPayCallback wxPayCallback = this.inner.view;
        Checks.checkNotNull(data);
        wxPayCallback.onPayError(data);
    }

    public ResultForwarderAlt(WxPayPresenter wxPayPresenter) {
        this.inner = wxPayPresenter;
    }
}
