/*
 * Hands the game list from a list-response bean to the GameRecommendCallback held by
 * CommandZxsjFragment. On failure it forwards the message to that view's showError.
 */
package app.presenter;

import com.prirebex.gamebox.bean.CommonListNewBean;
import com.prirebex.gamebox.bean.CommonListNewCallBack;
import com.prirebex.gamebox.bean.GameBean;

import java.util.List;

import app.callback2.GameRecommendCallback;

public final class GameListCallback extends CommonListNewCallBack<CommonListNewBean<GameBean>> {
    public final CommandZxsjFragment fragment;

    public GameListCallback(CommandZxsjFragment commandZxsjFragment) {
        this.fragment = commandZxsjFragment;
    }

    @Override
    public void onData(CommonListNewBean<GameBean> commonListNewBean) {
        GameRecommendCallback gameRecommendCallback = this.fragment.view;
        // getD returns the list, which is passed on as it is, without copying or filtering.
        List<GameBean> data = commonListNewBean.getD();
        gameRecommendCallback.onGameRecommendLoaded(data);
    }

    @Override
    public void onFail(String msg) {
        this.fragment.view.showError(msg);
    }
}
