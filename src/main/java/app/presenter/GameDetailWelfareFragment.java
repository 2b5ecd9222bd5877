/*
 * Holds the GameWelfareLbCallback that GameDetailWelfareCallBack reads on each response to show
 * loaded data or an error.
 */
package app.presenter;

import androidx.fragment.app.s_2;
import app.callback2.GameWelfareLbCallback;

public final class GameDetailWelfareFragment extends s_2 {
    public GameWelfareLbCallback gameDetailWelfareLbView;

    public GameDetailWelfareFragment(GameWelfareLbCallback gameDetailWelfareLbView) {
        this.gameDetailWelfareLbView = gameDetailWelfareLbView;
    }
}
