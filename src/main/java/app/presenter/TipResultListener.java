/*
 * Adapts a GenericValueListener reply to a MessagePresenter's HeaderCallback. On success the
 * message text, not the value, goes to onHeader. On failure the message goes to showError and the
 * code is dropped.
 */
package app.presenter;

import app.callback2.GenericValueListener;
import kotlin.jvm.internal.Intrinsics;

// 结果监听器
public final class TipResultListener implements GenericValueListener<Object> {
    public final MessagePresenter presenter;

    public TipResultListener(MessagePresenter messagePresenter) {
        this.presenter = messagePresenter;
    }

    @Override
    public void onTypedValue(Object o, String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        this.presenter.view.onHeader(msg);
    }

    @Override
    public void onStringPair(String msg, String code) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        Intrinsics.checkNotNullParameter(code, "code");
        presenter.view.showError(msg);
    }
}
