package app.presenter;

import androidx.fragment.app.s_2;
import app.callback2.MyCollectionGameListCallback;

/**
 * Holds the view that MyCollectionGameCallback reports the collected games to.
 */
public final class MyCollectionGameFragment extends s_2 {

    public MyCollectionGameListCallback view;

    public MyCollectionGameFragment(MyCollectionGameListCallback view) {
        this.view = view;
    }
}
