package app.presenter;

import app.callback2.GameWelfareLbCallback;

/**
 * GameDetailWelfareCallBack reports through the gameDetailWelfareLbView field held here.
 */
public final class GameDetailWelfareFragment extends BasePresenter {
    public GameWelfareLbCallback gameDetailWelfareLbView;

    public GameDetailWelfareFragment(GameWelfareLbCallback gameDetailWelfareLbView) {
        this.gameDetailWelfareLbView = gameDetailWelfareLbView;
    }
}
