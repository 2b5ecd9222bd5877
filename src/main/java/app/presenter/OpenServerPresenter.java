/*
 * Keeps the OpenServerListCallback that OpenServerCallBack reports to. A null view makes the
 * constructor throw, and the error names it gameDetailOpenServerView.
 */
package app.presenter;

import androidx.fragment.app.s_2;
import app.callback2.OpenServerListCallback;
import kotlin.jvm.internal.Intrinsics;

public final class OpenServerPresenter extends s_2 {
    public OpenServerListCallback openServerView;

    public OpenServerPresenter(OpenServerListCallback openServerListCallback) {
        Intrinsics.checkNotNullParameter(openServerListCallback, "gameDetailOpenServerView");
        this.openServerView = openServerListCallback;
    }
}
