package app.presenter;

import androidx.fragment.app.s_2;
import app.callback2.OpenServerListCallback;
import app.checks.Checks;

public final class OpenServerPresenter extends s_2 {
    public OpenServerListCallback openServerView;

    public OpenServerPresenter(OpenServerListCallback openServerListCallback) {
        // The check label is gameDetailOpenServerView, not the field name openServerView.
        Checks.checkNotNullParameter(openServerListCallback, "gameDetailOpenServerView");
        this.openServerView = openServerListCallback;
    }
}
