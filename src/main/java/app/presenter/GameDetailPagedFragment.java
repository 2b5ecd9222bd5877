package app.presenter;

import app.callback2.GameDetailInfoView;

/**
 * Holds the view that GameDetailPagedCallback reads when results arrive.
 */
public final class GameDetailPagedFragment extends BasePresenter {
    public GameDetailInfoView gameDetailPagedView;

    public GameDetailPagedFragment(GameDetailInfoView gameDetailInfoView) {
        this.gameDetailPagedView = gameDetailInfoView;
    }

}
