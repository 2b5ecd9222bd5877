package app.presenter;

import app.callback2.GenericValueListener;
import app.checks.Checks;

/**
 * Routes results to the AccountPresenter's view. Failures become onError and values become a
 * toast.
 */
public final class ErrorForwarder implements GenericValueListener<Object> {
    public final AccountPresenter callbackTarget;

    @Override
    public final void onStringPair(String msg, String code) {
        Checks.checkNotNullParameter(msg, "msg");
        Checks.checkNotNullParameter(code, "code");
        this.callbackTarget.view.onError(msg);
    }

    @Override
    public final void onTypedValue(Object data, String msg) {
        Checks.checkNotNullParameter(msg, "msg");
        // data is ignored, so the toast shows only msg.
        this.callbackTarget.view.showToast(msg);
    }

    public ErrorForwarder(AccountPresenter accountPresenter) {
        this.callbackTarget = accountPresenter;
    }
}
