package app.presenter;

import app.callback2.OpenServerListCallback;
import kotlin.jvm.internal.Intrinsics;

public final class OpenServerPresenter extends BasePresenter {
    public OpenServerListCallback openServerView;

    public OpenServerPresenter(OpenServerListCallback openServerListCallback) {
        // The check label is gameDetailOpenServerView, not the field name openServerView.
        Intrinsics.checkNotNullParameter(openServerListCallback, "gameDetailOpenServerView");
        this.openServerView = openServerListCallback;
    }
}
