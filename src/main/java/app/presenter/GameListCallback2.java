/*
 * Sends a list of GameBean items to the commandCgView of a CommandCgFragment: onData passes getD()
 * to onRecommendGamesLoaded, and onFail passes the message to showError.
 */
package app.presenter;

import com.prirebex.gamebox.bean.CommonListNewBean;
import com.prirebex.gamebox.bean.CommonListNewCallBack;
import com.prirebex.gamebox.bean.GameBean;

import java.util.List;

import app.callback2.RecommendGameListCallback;

public final class GameListCallback2 extends CommonListNewCallBack<CommonListNewBean<GameBean>> {

    /**
     * The field is named gameListFragment but is typed CommandCgFragment; its commandCgView is
     * looked up on every callback.
     */
    public final CommandCgFragment gameListFragment;

    public GameListCallback2(CommandCgFragment gameListFragment) {
        this.gameListFragment = gameListFragment;
    }

    @Override
    public final void onData(CommonListNewBean<GameBean> commonListNewBean) {
        RecommendGameListCallback callback = this.gameListFragment.commandCgView;
        List<GameBean> data = commonListNewBean.getD();
        callback.onRecommendGamesLoaded(data);
    }

    @Override
    public final void onFail(String msg) {
        this.gameListFragment.commandCgView.showError(msg);
    }
}
