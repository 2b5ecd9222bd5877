package app.presenter;

import app.view.EventSubscriber;

/**
 * Holds the view that GameDetailListCallback reads when results arrive.
 */
public final class GameDetailFragment2 extends androidx.fragment.app.s_2 {

    public EventSubscriber gameDetailInfoView;

    public GameDetailFragment2(EventSubscriber gameDetailInfoView) {
        this.gameDetailInfoView = gameDetailInfoView;
    }

}
