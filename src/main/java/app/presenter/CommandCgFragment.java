package app.presenter;

import app.callback2.RecommendGameListCallback;

/**
 * Holds the recommend game view that GameListCallback2 reads on each response.
 */
public final class CommandCgFragment extends BasePresenter {
    public RecommendGameListCallback commandCgView;

    public CommandCgFragment(RecommendGameListCallback commandCgView) {
        this.commandCgView = commandCgView;
    }

}
