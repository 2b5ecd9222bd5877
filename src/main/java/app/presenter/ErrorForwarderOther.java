/*
 * Bridges GenericValueListener events to the ToastCallback held by an AccountPresenter, and its
 * code matches ErrorForwarder's. onStringPair reports msg through onError, and onTypedValue shows
 * msg as a toast.
 */
package app.presenter;

import app.callback2.GenericValueListener;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorForwarderOther implements GenericValueListener<Object> {
    public final AccountPresenter callbackTarget;

    @Override
    public final void onStringPair(String msg, String code) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        Intrinsics.checkNotNullParameter(code, "code");
        this.callbackTarget.view.onError(msg);
    }

    @Override
    public final void onTypedValue(Object data, String msg) {
        // The data argument is ignored; only msg, after its null check, reaches the view.
        Intrinsics.checkNotNullParameter(msg, "msg");
        this.callbackTarget.view.showToast(msg);
    }

    public ErrorForwarderOther(AccountPresenter accountPresenter) {
        this.callbackTarget = accountPresenter;
    }
}
