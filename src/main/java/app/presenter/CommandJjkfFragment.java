package app.presenter;

import app.callback2.GameListCallback;

/**
 * Holds the view that GameListCallBack2 reports to.
 */
public final class CommandJjkfFragment extends BasePresenter {

    public GameListCallback pageView;

    public CommandJjkfFragment(GameListCallback commandJjkfView) {
        this.pageView = commandJjkfView;
    }

}
