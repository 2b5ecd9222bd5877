package app.presenter;

import app.callback2.GenericValueListener;
import app.callback2.WxPayCallback;
import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards WxPayPresenter results to its view. holder.view is read on each call, not captured when
 * this object is built.
 */
public final class UserTextCallback implements GenericValueListener {
    public final WxPayPresenter holder;

    public UserTextCallback(WxPayPresenter holder) {
        this.holder = holder;
    }

    @Override
    public void onStringPair(String msg, String code) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        Intrinsics.checkNotNullParameter(code, "code");
        holder.view.onResultPair(msg, code);
    }

    @Override
    public void onTypedValue(Object value, String msg) {
        // The cast requires a String value. Any other type throws ClassCastException.
        String s = (String) value;
        Intrinsics.checkNotNullParameter(msg, "msg");
        WxPayCallback view = holder.view;
        Intrinsics.checkNotNull(s);
        view.onPayError(s);
    }
}
