package app.presenter;

import androidx.fragment.app.s_2;
import app.callback2.NewGameFirstListCallback;

/**
 * Holds the view that NewGameFirstCallBack reports the first-launch games to.
 */
public final class NewGameFirstPresenter extends s_2 {

    public NewGameFirstListCallback view;

    public NewGameFirstPresenter(NewGameFirstListCallback view) {
        this.view = view;
    }
}
