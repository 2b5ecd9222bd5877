package app.presenter;

import app.callback2.NewGameFirstListCallback;

/**
 * Holds the view that NewGameFirstCallBack reports the first-launch games to.
 */
public final class NewGameFirstPresenter extends BasePresenter {

    public NewGameFirstListCallback view;

    public NewGameFirstPresenter(NewGameFirstListCallback view) {
        this.view = view;
    }
}
