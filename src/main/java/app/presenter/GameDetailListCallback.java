/*
 * Sends a list of GameDetailInfoBean items to the gameDetailInfoView of a GameDetailFragment2:
 * onData passes getD() to onGameDetailInfoLoaded, and onFail passes the message to showError. The
 * view is read from the fragment on each call.
 */
package app.presenter;

import com.prirebex.gamebox.bean.CommonListNewBean;
import com.prirebex.gamebox.bean.CommonListNewCallBack;
import com.prirebex.gamebox.bean.GameDetailInfoBean;

import java.util.List;

import app.callback2.GameDetailInfoView;

public final class GameDetailListCallback extends CommonListNewCallBack<CommonListNewBean<GameDetailInfoBean>> {

    public final GameDetailFragment2 gameDetailFragment;

    public GameDetailListCallback(GameDetailFragment2 gameDetailFragment) {
        this.gameDetailFragment = gameDetailFragment;
    }

    @Override
    public final void onData(CommonListNewBean<GameDetailInfoBean> commonListNewBean) {
        GameDetailInfoView gameDetailInfoCallback = gameDetailFragment.gameDetailInfoView;
        // The list from getD() is passed on unchanged, with no copy or emptiness check here, so
        // the view must handle an empty or null list.
        List<GameDetailInfoBean> data = commonListNewBean.getD();
        gameDetailInfoCallback.onGameDetailInfoLoaded(data);
    }

    @Override
    public final void onFail(String msg) {
        gameDetailFragment.gameDetailInfoView.showError(msg);
    }
}
