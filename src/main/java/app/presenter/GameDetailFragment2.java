package app.presenter;

import app.callback2.GameDetailInfoView;

/**
 * Holds the view that GameDetailListCallback reads when results arrive.
 */
public final class GameDetailFragment2 extends BasePresenter {

    public GameDetailInfoView gameDetailInfoView;

    public GameDetailFragment2(GameDetailInfoView gameDetailInfoView) {
        this.gameDetailInfoView = gameDetailInfoView;
    }

}
