/*
 * Adapts GenericValueListener callbacks onto an AccountPresenter's view. A string pair becomes
 * onError with the message, and a typed value becomes showToast with the message.
 */
package app.presenter;

import app.callback2.GenericValueListener;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorForwarder implements GenericValueListener<Object> {
    public final AccountPresenter callbackTarget;

    @Override
    public final void onStringPair(String msg, String code) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        Intrinsics.checkNotNullParameter(code, "code");
        // The code argument is checked for null but is not passed on, so the view only sees msg.
        this.callbackTarget.view.onError(msg);
    }

    @Override
    public final void onTypedValue(Object data, String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        this.callbackTarget.view.showToast(msg);
    }

    public ErrorForwarder(AccountPresenter accountPresenter) {
        this.callbackTarget = accountPresenter;
    }
}
