package app.presenter;

import app.callback2.MyCollectionGameListCallback;

/**
 * Holds the view that MyCollectionGameCallback reports the collected games to.
 */
public final class MyCollectionGameFragment extends BasePresenter {

    public MyCollectionGameListCallback view;

    public MyCollectionGameFragment(MyCollectionGameListCallback view) {
        this.view = view;
    }
}
