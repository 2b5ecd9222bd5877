/*
 * Holds the ServerCallback that ServerCallBack reports to; the constructor rejects a null view,
 * and the class issues no requests.
 */
package app.presenter;

import androidx.fragment.app.s_2;
import app.callback2.ServerCallback;
import kotlin.jvm.internal.Intrinsics;

public final class ServerPresenter extends s_2 {

    public ServerCallback view;

    public ServerPresenter(ServerCallback serverView) {
        Intrinsics.checkNotNullParameter(serverView, "serverView");
        this.view = serverView;
    }
}
