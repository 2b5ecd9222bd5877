/*
 * Hands GenericValueListener events to a WxPayPresenter's view. String pairs go to onResultPair,
 * and typed values are cast to String and sent to onPayError.
 */
package app.presenter;

import app.callback2.GenericValueListener;
import app.callback2.WxPayCallback;
import kotlin.jvm.internal.Intrinsics;

public final class ResultForwarder implements GenericValueListener {
    public final WxPayPresenter inner;

    @Override
    public final void onStringPair(String msg, String code) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        Intrinsics.checkNotNullParameter(code, "code");
        this.inner.view.onResultPair(msg, code);
    }

    @Override
    public final void onTypedValue(Object result, String msg) {
        // The cast runs before any check, so a non-String result throws ClassCastException and a
        // null result throws at checkNotNull. msg is checked but not forwarded.
        String data = (String) result;
        Intrinsics.checkNotNullParameter(msg, "msg");
        WxPayCallback wxPayCallback = this.inner.view;
        Intrinsics.checkNotNull(data);
        wxPayCallback.onPayError(data);
    }

    public ResultForwarder(WxPayPresenter wxPayPresenter) {
        this.inner = wxPayPresenter;
    }
}
