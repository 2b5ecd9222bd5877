/*
 * Holds the GameRecommendCallback view that GameListCallback reports to.
 */
package app.presenter;

import androidx.fragment.app.s_2;
import app.callback2.GameRecommendCallback;

public final class CommandZxsjFragment extends s_2 {
    public GameRecommendCallback view;

    public CommandZxsjFragment(GameRecommendCallback commandZxsjView) {
        this.view = commandZxsjView;
    }
}
