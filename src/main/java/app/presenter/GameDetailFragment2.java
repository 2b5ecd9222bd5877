/*
 * Holds the GameDetailInfoView that GameDetailListCallback reads; GameDetailPagedFragment keeps a
 * separate view of the same type.
 */
package app.presenter;

import androidx.fragment.app.s_2;
import app.callback2.GameDetailInfoView;

public final class GameDetailFragment2 extends s_2 {

    public GameDetailInfoView gameDetailInfoView;

    public GameDetailFragment2(GameDetailInfoView gameDetailInfoView) {
        this.gameDetailInfoView = gameDetailInfoView;
    }

}
