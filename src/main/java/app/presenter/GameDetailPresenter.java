/*
 * Holds a non-null GameDetailCallback in a public field set by the constructor. It declares no
 * request methods of its own.
 */
package app.presenter;

import androidx.fragment.app.s_2;
import app.callback2.GameDetailCallback;
import kotlin.jvm.internal.Intrinsics;

public final class GameDetailPresenter extends s_2  {

    public GameDetailCallback view;

    public GameDetailPresenter(GameDetailCallback gameDetailView) {
        super();
        Intrinsics.checkNotNullParameter(gameDetailView, "gameDetailView");
        view = gameDetailView;
    }

}
