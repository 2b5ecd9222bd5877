/*
 * Holds the RecommendGameListCallback view that GameListCallback2 reads on each response; the
 * field is public and reassignable.
 */
package app.presenter;

import androidx.fragment.app.s_2;
import app.callback2.RecommendGameListCallback;

public final class CommandCgFragment extends s_2 {
    public RecommendGameListCallback commandCgView;

    public CommandCgFragment(RecommendGameListCallback commandCgView) {
        this.commandCgView = commandCgView;
    }

}
