/*
 * Holds a second GameDetailInfoView, read by GameDetailPagedCallback, so its results can reach a
 * different view than the one in GameDetailFragment2.
 */
package app.presenter;

import androidx.fragment.app.s_2;
import app.callback2.GameDetailInfoView;

public final class GameDetailPagedFragment extends s_2 {
    public GameDetailInfoView gameDetailPagedView;

    public GameDetailPagedFragment(GameDetailInfoView gameDetailInfoView) {
        this.gameDetailPagedView = gameDetailInfoView;
    }

}
