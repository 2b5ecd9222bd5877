/*
 * Forwards GenericValueListener events to the WxPayCallback of a WxPayPresenter, with code
 * matching ResultForwarder's. msg and code pass unchanged to onResultPair.
 */
package app.presenter;

import app.callback2.GenericValueListener;
import app.callback2.WxPayCallback;
import kotlin.jvm.internal.Intrinsics;

public final class ResultForwarderAlt implements GenericValueListener {
    public final WxPayPresenter inner;

    @Override
    public final void onStringPair(String msg, String code) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        Intrinsics.checkNotNullParameter(code, "code");
        this.inner.view.onResultPair(msg, code);
    }

    @Override
    public final void onTypedValue(Object result, String msg) {
        String data = (String) result;
        Intrinsics.checkNotNullParameter(msg, "msg");
        WxPayCallback wxPayCallback = this.inner.view;
        // Throws when the result is null; otherwise onPayError receives the cast value rather than
        // msg. A non-String result already failed at the cast above.
        Intrinsics.checkNotNull(data);
        wxPayCallback.onPayError(data);
    }

    public ResultForwarderAlt(WxPayPresenter wxPayPresenter) {
        this.inner = wxPayPresenter;
    }
}
