/*
 * Stores a GameListCallback in pageView, which GameListCallBack2 uses to deliver game lists and
 * errors.
 */
package app.presenter;

import androidx.fragment.app.s_2;
import app.callback2.GameListCallback;

public final class CommandJjkfFragment extends s_2 {

    public GameListCallback pageView;

    public CommandJjkfFragment(GameListCallback commandJjkfView) {
        this.pageView = commandJjkfView;
    }

}
