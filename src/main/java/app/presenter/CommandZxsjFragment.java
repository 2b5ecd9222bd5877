package app.presenter;

import app.callback2.GameRecommendCallback;

/**
 * Holds the recommendation view that GameListCallback reports to.
 */
public final class CommandZxsjFragment extends BasePresenter {
    public GameRecommendCallback view;

    public CommandZxsjFragment(GameRecommendCallback commandZxsjView) {
        this.view = commandZxsjView;
    }
}
