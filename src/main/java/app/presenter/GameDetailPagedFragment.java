package app.presenter;

import app.view.EventSubscriber;

/**
 * Holds the view that GameDetailPagedCallback reads when results arrive.
 */
public final class GameDetailPagedFragment extends androidx.fragment.app.s_2 {
    public EventSubscriber gameDetailPagedView;

    public GameDetailPagedFragment(EventSubscriber gameDetailInfoView) {
        this.gameDetailPagedView = gameDetailInfoView;
    }

}
