package app.presenter;

import app.callback2.GameDetailCallback;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the game detail view, which is null-checked in the constructor before it is stored.
 */
public final class GameDetailPresenter extends BasePresenter  {

    public GameDetailCallback view;

    public GameDetailPresenter(GameDetailCallback gameDetailView) {
        super();
        Intrinsics.checkNotNullParameter(gameDetailView, "gameDetailView");
        view = gameDetailView;
    }

}
